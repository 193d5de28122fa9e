package quiz.app.support;

import com.fenrivan.premierleague.R;

import java.util.Arrays;

public class QuizData {

    // filled from the category's data file when a game starts
    public static int[] questionOrder;
    public static String[] questions;
    public static String[] optionsA;
    public static String[] optionsB;
    public static String[] optionsC;
    public static String[] optionsD;
    public static String[] answers;
    public static String[] details;

    // index 2: a strike taken, 3: a strike still free
    public static int[] strikeImages = {R.drawable.strikefree, R.drawable.strike, R.drawable.strike, R.drawable.strikefree};

    // one per category (wheelno 0-18) and one per question of a data file, by its position in the file
    public static int[] categoryImages = new int[19];
    public static int[] questionImages = new int[58];

    static {
        Arrays.fill(categoryImages, R.drawable.category);
        Arrays.fill(questionImages, R.drawable.questionimage);
    }

    // the built-in bank, read only when the data files are not used
    public static int[] defaultQuestionOrder = {};
    public static String[] defaultQuestions = {};
    public static String[] defaultAnswers = {};
    public static String[] defaultOptions = {};
}
