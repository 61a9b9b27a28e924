package utils;

/**
 * One true/false statement. answer is true when the statement is true.
 */
public class Question {
	private int id;
	private String questionText;
	private boolean answer;

	public Question(int id, String questionText, boolean answer) {
		this.id = id;
		this.questionText = questionText;
		this.answer = answer;
	}

	public String getQuestionText() {
		return questionText;
	}

	public boolean isAnswer() {
		return answer;
	}
}
