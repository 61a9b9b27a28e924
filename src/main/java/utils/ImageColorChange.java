package utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

/**
 * Turns the part of a level award that is not yet earned black.
 */
public class ImageColorChange {

	/**
	 * Draws the drawable into a new ARGB_8888 bitmap of its intrinsic size.
	 */
	public static Bitmap convertDrawableToBitmap(Drawable drawable) {
		Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
				drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
		drawable.draw(canvas);
		return bitmap;
	}

	/**
	 * Returns a copy in which every colorToReplace pixel of the top (totalScore - currentScore) /
	 * totalScore of the rows is black. At score 0 all of it is black, at totalScore none is.
	 */
	public static Bitmap changeImageColor(Bitmap bitmap, int colorToReplace, int currentScore,
			int totalScore) {
		Bitmap result = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		int blackRows = result.getHeight() * (totalScore - currentScore) / totalScore;
		for (int y = 0; y < blackRows; y++) {
			for (int x = 0; x < result.getWidth(); x++) {
				if (result.getPixel(x, y) == colorToReplace) {
					result.setPixel(x, y, Color.BLACK);
				}
			}
		}
		return result;
	}
}
