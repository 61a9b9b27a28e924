/*
 * Persists the game's level number, energy count (0 to 5), a timestamp, a sound flag and a
 * time-saved flag in the private "appData" preferences file, using static methods that each open
 * the file from the given Context. Writers read the current value, change it, then commit
 * synchronously. Energy falling to zero triggers a timestamp write, and the timestamp is kept as a
 * string of epoch milliseconds. All values live only in this shared file, so any caller sees the
 * same state.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Date;

public class StoredData {

     /**
      * Returns 1 when no level has been stored yet.
      */
     public static int getLevelNo(Context context)
    {
        int levelNo;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);

        levelNo = sp.getInt("levelNo",1);
        return levelNo;
    }

    /**
     * Reads the level (default 1), adds one, commits and returns the new value, so the first call
     * on a fresh install stores and returns 2.
     */
    public static int setNextLevelNo(Context context)
    {
        int levelNo;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();


        levelNo = sp.getInt("levelNo",1);
        levelNo = levelNo+1;
        editor.putInt("levelNo",levelNo);
        editor.commit();


        return levelNo;
    }

    /**
     * Returns 5 when nothing is stored; the plus and minus methods keep the value within 0 to 5.
     */
    public static int getEnergyLevel(Context context)
    {
        int energyLevel;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);

        energyLevel = sp.getInt("energyLevel",5);
        return energyLevel;
    }

    public static void setEnergyLevelPlus(Context context)
    {
        int energyLevel;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();


        energyLevel = sp.getInt("energyLevel",5);

        // At 5 the value stays 5 but is still written back.
        if(energyLevel < 5)
        {
            energyLevel = energyLevel+1;
        }

        editor.putInt("energyLevel",energyLevel);
        editor.commit();

    }

    public static void setEnergyLevelMinus(Context context)
    {
        int energyLevel;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();


        energyLevel = sp.getInt("energyLevel",5);

        // At 0 the value stays 0.
        if(energyLevel >  0 )
        {
            energyLevel = energyLevel-1;
        }


        // Remember when the energy ran out
        if(energyLevel == 0 )
        {
            // This runs on every call that leaves energy at 0, including calls made when it was
            // already 0, so the stored time is refreshed each time.
            setCurrentTime(context,0);
        }


        // setCurrentTime commits its own editor first; this editor holds only energyLevel, so
        // committing it does not overwrite the new time.
        editor.putInt("energyLevel",energyLevel);
        editor.commit();

        System.out.println("now enery level is "+energyLevel);

    }

    // Stores the current time; the time argument is not used
    public static void setCurrentTime(Context context, long time)
    {
        long currTime = 0;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        // Milliseconds since the epoch, stored as a string under "time".
        currTime = new Date().getTime();

        editor.putString("time",String.valueOf(currTime));
        System.out.println("time is  "+String.valueOf(currTime));


        editor.commit();

    }


    public static void setTimeForFirstTime(Context context)
    {
        long currTime = 0;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        currTime = new Date().getTime();
         // Stores a time 50000000 ms before now instead of the current time.
         currTime = currTime - 50000000 ;

        editor.putString("time",String.valueOf(currTime));
        System.out.println("first time saved Time is   "+String.valueOf(currTime));

        editor.commit();


    }

    public static String getSavedTime(Context context)
    {
       // Fallback used only when no "time" key exists: now minus 15000000 ms, computed fresh on
       // each call. Callers get a string and must parse it to a long.
       String savedTime = String.valueOf(new Date().getTime()-  15000000);


        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        savedTime = sp.getString("time",savedTime);

        return savedTime;
    }

    public static int getSoundInfo(Context context)
    {
        int sound = 1;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);

        // Defaults to 1 when never set.
        sound = sp.getInt("sound",1);
        return sound;
    }


    public static void setSoundInfo(Context context,int sound)
    {
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("sound",sound);
        editor.commit();



    }


    /**
     * This and setEnergyFull write 0 or 5 directly, without reading the old value.
     */
    public static void setEnergyZero(Context context)
    {

        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();


         editor.putInt("energyLevel",0);
        editor.commit();

    }
    public static void setEnergyFull(Context context)
    {

        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();


        editor.putInt("energyLevel",5);
        editor.commit();

    }

    /**
     * Returns 0 until setIsTimeSaved stores 1; no method here sets it back to 0.
     */
    public static int checkIsTimeSaved(Context context)
    {
        int isSaved = 0;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);

        isSaved = sp.getInt("isTimeSaved",0);
        return isSaved;
    }

    public static void setIsTimeSaved(Context context)
    {
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("isTimeSaved",1);
        editor.commit();



    }

    // Shares the "sound" key with the sound setting
    public static void setUpgradeBuy(Context context,int upgradeBuy)
    {
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        editor.putInt("sound",upgradeBuy);
        editor.commit();


    }

    public static int getUpgradeBuy(Context context)
    {
        int upgradeBuy = 1;
        SharedPreferences  sp = context.getSharedPreferences("appData",Context.MODE_PRIVATE);

        // Returns whatever was last stored under "sound" by either setter, or 1 if neither has
        // run.
        upgradeBuy = sp.getInt("sound",1);
        return upgradeBuy;
    }








}
