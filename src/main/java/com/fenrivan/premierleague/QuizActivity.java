/*
 * Runs one timed multiple-choice quiz round. onCreate loads a question set from a JSON asset
 * chosen by the saved wheel number, or uses the built-in default arrays, and shuffles the play
 * order. It also sets up ads and, on the com.googleplay platform, a billing client, then shows the
 * first question. Each loadQuestion call fills the question, the answer and the four option
 * buttons, restarts a 30 second QuestionTimer whose ticks set the time bonus, and decides whether
 * to show an interstitial or the reward bulb. The option listeners compare each button's stored
 * text with correctAnswer: right answers add 50 plus timeBonus and move on after one second, wrong
 * ones cost 25 points and a strike. openResults passes score and strikes to ResultsActivity after
 * 50 right answers or three strikes, and the purchase callbacks verify a signed purchase and apply
 * it through applyPurchase.
 */
package com.fenrivan.premierleague;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;

import c.b.c.g;
import c.b.c.j;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.SkuDetails;
import com.google.ads.mediation.admob.AdMobAdapter;

import d.a.a.a.d_2;
import d.a.a.a.f0;
import d.a.a.a.g0;
import d.a.a.a.h;
import d.a.a.a.k;
import d.a.a.a.w;
import d.c.b.b.a.f;
import d.c.b.b.a.i;
import d.c.b.b.a.m;
import d.c.b.b.d.n.o;
import d.c.b.b.i.a.d80;
import d.c.b.b.i.a.lm;
import d.c.b.b.i.a.q70;
import d.c.b.b.i.a.tp;
import d.c.b.b.i.a.up;
import d.c.b.b.i.a.z70;
import d.c.b.b.i.i.m0;
import d.c.b.b.i.i.n;
import d.c.e.v;

import quiz.app.support.BillingSetupListener;
import quiz.app.support.BuyStrikesClickListener;
import quiz.app.support.DeclineRewardClickListener;
import quiz.app.support.DeclineStrikesClickListener;
import quiz.app.support.PurchaseConsumedListener;
import quiz.app.support.Question;
import quiz.app.support.QuestionAdLoadCallback;
import quiz.app.support.QuizData;
import quiz.app.support.WatchRewardClickListener;
import quiz.app.support.billing.PurchaseVerifier;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

/**
 * Implements k and d.a.a.a.b_2, so the activity itself is handed to the billing client and
 * receives e(...) with the changed Purchase list and h(...) with the reply to billingClient.a.
 */
public class QuizActivity extends j implements k, d.a.a.a.b_2 {

    /**
     * Counts wrong answers in the current round. It is static, so onCreate resets it to 0 for each
     * new instance. A value of 3 ends the round, offerStrikePurchase raises it to 4 while its
     * offer is pending, and applyPurchase sets it back to 0.
     */
    public static int strikeCount;
    public TextView losePointsText;
    public TextView scoreText;
    public TextView questionText;
    public TextView bonusPointsText;
    public Button optAButton, optBButton, optCButton, optDButton;
    /**
     * Running score: plus 50 and timeBonus for each right answer, minus 25 for each wrong tap,
     * floored at 0.
     */
    public int score = 0;
    /**
     * Slot in the question order array. loadQuestion reads the slot at this index and then
     * increments it, so the value is 1 while the first question is on screen.
     */
    public int questionIndex = 0;
    /**
     * Compared with questionIndex to keep interstitials at least 3 questions apart and to decide
     * whether a wrong answer hides the bulb.
     */
    public int lastAdQuestion = 0;
    public int questionCount = 0;
    /**
     * Extra points for a right answer. Each QuestionTimer tick sets it from the seconds left, and
     * it drops to 0 when a new question starts or the timer finishes.
     */
    public int timeBonus = 0;
    /**
     * Number of right answers that completes the round; also shown as the denominator of the
     * question counter.
     */
    public int totalQuestions = 50;
    public CountDownTimer countdownTimer;
    /**
     * Chooses between the JSON asset path and the QuizData default arrays in both onCreate and
     * loadQuestion.
     */
    public boolean useShuffledData = true;
    /**
     * Right answers so far. Only the correct path raises it, and reaching totalQuestions opens the
     * results.
     */
    public int answeredCount = 0;
    /**
     * Consecutive right answers. Every new wrong tap resets it to 0, and
     * updateScoreAndAchievements checks it against 5, 10, 15, 20 and 25.
     */
    public int streak = 0;

    /**
     * Each flag lets its streak milestone fire once per activity instance, even if a later streak
     * reaches that value again.
     */
    public boolean achievement5Shown;
    public boolean achievement10Shown;
    public boolean achievement15Shown;
    public boolean achievement20Shown;
    public boolean achievement25Shown;
    /**
     * True when c.s.a.C(this) returned non-null in onCreate. It gates the achievement block unless
     * platform_id starts with com.amazon.
     */
    public boolean signedIn;

    /**
     * Answer text for the current question. A tap counts as right only when this equals the text
     * stored for the tapped button, so a null value makes every tap wrong.
     */
    public String correctAnswer;
    /**
     * Text currently shown on each button. It is recorded in the same rotated order as the labels,
     * so matching it against correctAnswer finds the right button wherever the answer landed.
     */
    public String answerA, answerB, answerC, answerD;

    /**
     * Per-question flags. Once a wrong button has been tapped, further taps on it only replay the
     * wrong sound and cost no second strike or points.
     */
    public boolean answeredA;
    public boolean answeredB;
    public boolean answeredC;
    public boolean answeredD;
    /**
     * Set by the first wrong tap on a question, so later timer ticks stop offering a time bonus
     * for it. loadQuestion clears it.
     */
    public boolean bonusDisabled;

    public i bannerAd;
    /**
     * Extras attached to every ad request. It stays empty unless euconsent is above 0, in which
     * case onCreate replaces it with a bundle carrying npa and possibly a content rating.
     */
    public Bundle adExtras = new Bundle();

    /**
     * Static request rebuilt on every onStart and passed to d.c.b.b.a.z.a.a together with
     * QuestionAdLoadCallback.
     */
    public static f questionAdRequest;
    /**
     * Static, so every instance shares it. loadQuestion calls d(this) on it only when it is
     * non-null.
     */
    public static d.c.b.b.a.z.a interstitialAd;

    /**
     * Null until the load callback in loadRewardAd stores an ad, and set back to null when a load
     * reports an error. The bulb is shown only while this is non-null.
     */
    public d.c.b.b.a.d0.a rewardAd;

    /**
     * Saved wheelno preference. It picks the JSON asset in onCreate and indexes categoryImages in
     * loadQuestion.
     */
    public int wheelNumber;
    public FrameLayout adContainer;
    public ImageView strike1Image, strike2Image, strike3Image;
    public ImageView questionImage;
    public ImageView categoryImage;

    /**
     * Read from the MyPref preference file. When true, loadQuestion skips the whole interstitial
     * schedule.
     */
    public boolean appPurchased = false;
    /**
     * Created only when platform_id starts with com.googleplay, so on other platforms it stays
     * null.
     */
    public d.a.a.a.c_2 billingClient;
    /**
     * Receives the single id clear_strikes, and only on the com.googleplay platform.
     */
    public List<String> productIds = new ArrayList<>();
    public List<SkuDetails> productDetails = new ArrayList<>();

    /**
     * Post-increment helper: returns the old answeredCount and stores one more. The click handlers
     * ignore the returned value.
     */
    public static int nextAnswerIndex(QuizActivity quizActivity) {
        int i = quizActivity.answeredCount;
        quizActivity.answeredCount = i + 1;
        return i;
    }

    /**
     * Same post-increment pattern for streak. For example, a streak of 4 returns 4 and leaves 5,
     * which updateScoreAndAchievements then sees as the 5 milestone.
     */
    public static int nextStreak(QuizActivity quizActivity) {
        int i = quizActivity.streak;
        quizActivity.streak = i + 1;
        return i;
    }

    public String bonusText;
    public String lossText;
    public ImageView achievementImage;
    public TextView questionNumberText;
    public TextView timerText;
    public ImageView bulbButton;

    /**
     * Holds 1 once a clear-strikes purchase has been applied, otherwise 0. It mirrors the
     * purchased preference and is re-read in onStart.
     */
    public int purchasedStrikes;

    /**
     * Shuffles the array in place, walking from the last slot down to slot 1 and swapping each
     * slot with a randomly drawn index. Arrays of length 0 or 1 never enter the loop and are left
     * unchanged.
     */
    public static void shuffleArray(int[] ar) {
        Random rnd = new Random();
        for (int i = ar.length - 1; i > 0; i--)
        {
            int index = rnd.nextInt(i + 1);
            // Bumping i makes the loop's decrement land on the same slot again, so the swap
            // partner always ends up at a lower index. Example with [0,1,2]: at i=2 a draw of 0
            // gives [2,1,0]; at i=1 only 0 can survive the redraw, giving [1,2,0].
            if (i == index) {
                // draw again for the same position
                i = i + 1;
            } else {
                int a = ar[index];
                ar[index] = ar[i];
                ar[i] = a;
            }
        }
    }

    /**
     * Fades the first strike icon down, swaps in the used-strike image (strikeImages index 2) when
     * that fade ends, and then fades the icon back in over 800 ms.
     */
    public void animateStrike1() {
        ImageView imageView = strike1Image;
        imageView.animate().alpha(0.2f).setDuration(800);

        // The listener is attached to this second call, so the image swap waits for the fade
        // toward 0.2 to end rather than happening at once.
        strike1Image.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                strike1Image.setImageResource(QuizData.strikeImages[2]);
                strike1Image.animate().alpha(1.0f).setDuration(800);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    /**
     * Same sequence as animateStrike1, for the second strike icon. The third icon is never
     * animated; the click handlers set it directly once strikes reach 3.
     */
    public void animateStrike2() {
        ImageView imageView = strike2Image;
        imageView.animate().alpha(0.2f).setDuration(800);
        strike2Image.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                strike2Image.setImageResource(QuizData.strikeImages[2]);
                strike2Image.animate().alpha(1.0f).setDuration(800);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any setContentView call, because window features have to be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // From API level R the status bar is hidden through the insets controller once the content
        // is set. Older levels set the full-screen window flag before the content instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            setContentView(R.layout.activity_quiz);
            WindowInsetsController windowInsetsController = getWindow().getInsetsController();
            if (windowInsetsController != null) {
                windowInsetsController.hide(WindowInsets.Type.statusBars());
            }
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_quiz);
        }
        // The same preference file is used by savePurchased and onStart, so purchased and wheelno
        // stay consistent across all three.
        SharedPreferences prefs = getSharedPreferences("2131755050_MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        int consent = prefs.getInt("euconsent", 0);

        // strikeCount is static and would otherwise carry a previous round's strikes into this
        // one.
        strikeCount = 0;
        purchasedStrikes = 0;
        // The purchased value is read and then committed back unchanged, so the stored value is
        // the same before and after.
        purchasedStrikes = prefs.getInt("purchased", 0);
        editor.putInt("purchased", purchasedStrikes);
        editor.commit();

        wheelNumber = prefs.getInt("wheelno", 0);

        appPurchased = getApplicationContext().getSharedPreferences("MyPref", 0).getBoolean("apppurchased",false);

        if (useShuffledData){
            String jsonFileName;

            // Wheel numbers 1 to 18 map to data01.json through data18.json, while 0 and every
            // other value fall through to data00.json. For example, wheelno 7 reads data07.json
            // and wheelno 25 reads data00.json.
            switch (wheelNumber) {

                case 1:
                    jsonFileName = "data01.json";
                    break;
                case 2:
                    jsonFileName = "data02.json";
                    break;

                case 3:
                    jsonFileName = "data03.json";
                    break;
                case 4:
                    jsonFileName = "data04.json";
                    break;
                case 5:
                    jsonFileName = "data05.json";
                    break;
                case 6:
                    jsonFileName = "data06.json";
                    break;
                case 7:
                    jsonFileName = "data07.json";
                    break;
                case 8:
                    jsonFileName = "data08.json";
                    break;
                case 9:
                    jsonFileName = "data09.json";
                    break;
                case 10:
                    jsonFileName = "data10.json";
                    break;
                case 11:
                    jsonFileName = "data11.json";
                    break;
                case 12:
                    jsonFileName = "data12.json";
                    break;
                case 13:
                    jsonFileName = "data13.json";
                    break;
                case 14:
                    jsonFileName = "data14.json";
                    break;
                case 15:
                    jsonFileName = "data15.json";
                    break;
                case 16:
                    jsonFileName = "data16.json";
                    break;
                case 17:
                    jsonFileName = "data17.json";
                    break;
                case 18:
                    jsonFileName = "data18.json";
                    break;
                default:
                    jsonFileName = "data00.json";
            }
            String json;
            Log.d("QuizActivity", "JSON file reading: " + jsonFileName);
            Context context = getApplicationContext();
            try {
                InputStream stream = context.getAssets().open(jsonFileName);
                // The buffer is sized from available() and filled by a single read. Any
                // IOException while opening or reading leaves json null.
                byte[] buffer = new byte[stream.available()];
                stream.read(buffer);
                stream.close();
                json = new String(buffer, "UTF-8");
            } catch (IOException exception) {
                exception.printStackTrace();
                json = null;
            }

            // Without a readable asset the round ends at once by opening the results screen.
            if(json == null)
            {
                Log.d("QuizActivity", "JSON Filename is null");
                openResults();
            }
            else {
                // The anonymous type token captures List<Question>, so the adapter obtained for it
                // builds Question objects from the JSON array.
                d.c.e.i gson = new d.c.e.i();
                Type questionListType = new d.c.e.b0.a<List<Question>>() {
                }.b;
                // lenient read of the whole document, as Gson.fromJson does
                d.c.e.c0.a jsonReader = new d.c.e.c0.a(new StringReader(json));
                // Lenient parsing is switched on only for this read; the finally block switches it
                // off again on every exit path.
                jsonReader.l = true;
                boolean isEmpty = true;
                Object parsed;
                try {
                    // The first token is peeked before isEmpty is cleared. An EOFException at that
                    // point therefore means an empty document and yields null, while one raised
                    // later is wrapped in v and thrown.
                    jsonReader.w();
                    isEmpty = false;
                    parsed = gson.b(new d.c.e.b0.a<>(questionListType)).a(jsonReader);
                } catch (EOFException exception) {
                    if (!isEmpty) {
                        throw new v(exception);
                    }
                    parsed = null;
                } catch (IllegalStateException exception) {
                    throw new v(exception);
                } catch (IOException exception) {
                    throw new v(exception);
                } catch (AssertionError exception) {
                    AssertionError error = new AssertionError("AssertionError (GSON 2.8.6): " + exception.getMessage());
                    error.initCause(exception);
                    throw error;
                } finally {
                    jsonReader.l = false;
                }
                // After a non-null result the next token must be END_DOCUMENT, so trailing content
                // after the list throws with the not fully consumed message.
                if (parsed != null) {
                    try {
                        if (jsonReader.w() != d.c.e.c0.b_2.END_DOCUMENT) {
                            throw new d.c.e.o("JSON document was not fully consumed.");
                        }
                    } catch (d.c.e.c0.d_2 exception) {
                        throw new v(exception);
                    } catch (IOException exception) {
                        throw new d.c.e.o(exception);
                    }
                }
                List<Question> questions = (List<Question>) parsed;

                // Each question's fields are copied into parallel static QuizData arrays, all
                // indexed by the question's position in the file. questionOrder starts as 0 to n-1
                // and is then shuffled, so 4 questions might play as [2,0,3,1] while the arrays
                // themselves keep file order.
                QuizData.questionOrder = new int[questions.size()];

                QuizData.questions = new String[questions.size()];
                QuizData.optionsA = new String[questions.size()];
                QuizData.optionsB = new String[questions.size()];
                QuizData.optionsC = new String[questions.size()];
                QuizData.optionsD = new String[questions.size()];
                QuizData.answers = new String[questions.size()];
                QuizData.details = new String[questions.size()];

                for (int i = 0; i < questions.size(); i++) {
                    QuizData.questionOrder[i] = i;
                    QuizData.questions[i] = questions.get(i).question;
                    QuizData.optionsA[i] = questions.get(i).optionA;
                    QuizData.optionsB[i] = questions.get(i).optionB;
                    QuizData.optionsC[i] = questions.get(i).optionC;
                    QuizData.optionsD[i] = questions.get(i).optionD;
                    QuizData.answers[i] = questions.get(i).answer;
                    QuizData.details[i] = questions.get(i).details;
                }
                shuffleArray(QuizData.questionOrder);
            }
        }
        else
        {
            // On the default path only the order of the built-in questions is shuffled; their
            // arrays already exist in QuizData.
            shuffleArray(QuizData.defaultQuestionOrder);
        }

        // A saved euconsent above 0 selects the NON_BEHAVIORAL level and builds extras with npa
        // set to 1, adding max_ad_content_rating G when google_rating starts with G. Otherwise the
        // BEHAVIORAL level is used and adExtras keeps its empty bundle.
        if (consent > 0) {
            d.b.a.i.a.c_2.a consentLevel;
            consentLevel = d.b.a.i.a.c_2.a.NON_BEHAVIORAL;
            c.s.a.j(this, new d.b.a.i.a.c_2(consentLevel));

            Bundle extras = new Bundle();
            String g_string = getString(R.string.google_rating);
            if(g_string.startsWith("G"))
            {
                extras.putString("max_ad_content_rating","G");
            }
            extras.putString("npa","1");
            adExtras = extras;

        }
        else
        {
            d.b.a.i.a.c_2.a consentLevel;
            consentLevel = d.b.a.i.a.c_2.a.BEHAVIORAL;
            c.s.a.j(this, new d.b.a.i.a.c_2(consentLevel));
        }

        // The status listener has an empty body, so nothing below waits on the result it is given.
        d.c.b.b.a.x.c_2 initListener = new d.c.b.b.a.x.c_2() {
            @Override
            public void a(d.c.b.b.a.x.b_2 status) {
            }
        };
        c.s.a.F(this, initListener);

        this.adContainer = (FrameLayout) findViewById(R.id.ad_view_container);

        // The view is added to adContainer before it receives its size and request. The size is
        // computed from the current screen width in dp, and the request carries adExtras through
        // AdMobAdapter.
        this.bannerAd = new i(this);
        this.bannerAd.setAdUnitId(getString(R.string.admob_banner_ad_id));
        adContainer.addView(this.bannerAd);

        f.a builder = new f.a();
        builder.a(AdMobAdapter.class, adExtras);

        f adRequestPrivate = new f(builder);

        d.c.b.b.a.g adSize = d.c.b.b.a.g.a(this, getResources().getConfiguration().screenWidthDp);
        this.bannerAd.setAdSize(adSize);
        this.bannerAd.a(adRequestPrivate);

        // First of several reward-ad requests; onStart and onResume also call loadRewardAd, and it
        // only acts while rewardAd is null.
        loadRewardAd();

        this.scoreText = findViewById(R.id.points);
        this.questionImage = findViewById(R.id.Imageview);
        this.categoryImage = findViewById(R.id.Imagecategory);
        this.questionText = findViewById(R.id.question);
        this.bonusPointsText = findViewById(R.id.bonuspoints);
        this.losePointsText = findViewById(R.id.losspoints);
        this.optAButton = findViewById(R.id.optA_Button);
        this.optBButton = findViewById(R.id.optB_Button);
        this.optCButton = findViewById(R.id.optC_Button);
        this.optDButton = findViewById(R.id.optD_Button);
        this.strike1Image = findViewById(R.id.Strike1image);
        this.strike2Image = findViewById(R.id.Strike2image);
        this.strike3Image = findViewById(R.id.Strike3image);
        this.achievementImage = findViewById(R.id.imageAchievementMsg);
        // Kept invisible until showAchievementMessage makes it visible for a milestone.
        this.achievementImage.setVisibility(View.INVISIBLE);
        this.questionNumberText = findViewById(R.id.textQnNo);
        this.timerText = findViewById(R.id.textViewTimer);
        this.bulbButton = findViewById(R.id.bulbbutton);

        String platform_id = getString(R.string.platform_id);

        // Billing is set up only when platform_id starts with com.googleplay, with clear_strikes
        // as the one product id. BillingSetupListener receives the outcome of client.h.
        if (platform_id.startsWith("com.googleplay")) {
            productIds.add("clear_strikes");
            Log.d("QuizActivity", ">>>>> setupBillingClient");
            d_2 client = new d_2(null, this, this);
            billingClient = client;
            client.h(new BillingSetupListener(this));

            Log.d("QuizActivity", ">>>>> applyUpgrades");
        }
        // From API level M an id and signature pair is passed to c.s.a.R. The googleplay pair is
        // the default, and a com.amazon prefix swaps in the amazon pair.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String cb_user_id = getApplicationContext().getString(R.string.cb_id_googleplay);
            String cb_user_sig = getApplicationContext().getString(R.string.cb_sig_googleplay);
            if (platform_id.startsWith("com.amazon")) {
                cb_user_id = getApplicationContext().getString(R.string.cb_id_amazon);
                cb_user_sig = getApplicationContext().getString(R.string.cb_sig_amazon);
            }
            c.s.a.R(getApplicationContext(), cb_user_id, cb_user_sig);
        }
        playCorrectSound();
        // The first question is loaded only after every view it touches has been looked up above.
        loadQuestion();
        this.achievement5Shown = false;
        this.achievement10Shown = false;
        this.achievement15Shown = false;
        this.achievement20Shown = false;
        this.achievement25Shown = false;
        this.signedIn = c.s.a.C(this) != null;

        // Handles a tap on option A. The first branch is the wrong-answer path and always returns;
        // reaching the code after it means answerA equals correctAnswer.
        this.optAButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null correctAnswer also takes the wrong path, so no button can score on such a
                // question.
                if (QuizActivity.this.correctAnswer == null || !QuizActivity.this.correctAnswer.equals(QuizActivity.this.answerA)) {
                    if (QuizActivity.this.answeredA) {
                        QuizActivity.this.playWrongSound();
                        return;
                    }
                    // The flag is set before any scoring, so a repeat tap on A for this question
                    // returns at the check above.
                    QuizActivity.this.answeredA = true;
                    // With the bonus disabled, later timer ticks set timeBonus to 0 and bonusText
                    // to +50 until the next question loads.
                    QuizActivity.this.bonusDisabled = true;
                    QuizActivity.this.bonusPointsText.setText("");
                    QuizActivity.this.lossText = "-25";
                    QuizActivity.this.losePointsText.setText(QuizActivity.this.lossText);
                    // The score is floored at 0: a score of 10 becomes -15 here and is then reset
                    // to 0.
                    QuizActivity.this.score -= 25;
                    if (QuizActivity.this.score < 0) {
                        QuizActivity.this.score = 0;
                    }
                    // strikeCount is raised before updateScoreAndAchievements runs, so that
                    // method's bulb check sees the new count; the -25 argument selects that check.
                    QuizActivity.strikeCount++;
                    QuizActivity.this.updateScoreAndAchievements(-25);
                    QuizActivity.this.playWrongSound();
                    QuizActivity.this.streak = 0;

                    QuizActivity.this.optAButton.setBackgroundResource(R.drawable.btnoptaw);

                    // Strike images: index 3 marks an unused slot and index 2 a used one. The
                    // first strike animates slot 1, the second keeps slot 1 used and animates slot
                    // 2, and a third or later marks all three used.
                    if (QuizActivity.strikeCount == 1) {
                        QuizActivity.this.animateStrike1();
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[3]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount == 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.animateStrike2();
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount > 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[2]);
                        // At three or more strikes a purchase offer is made only when
                        // google_rating does not start with G and platform_id starts with
                        // com.googleplay. offerStrikePurchase raises strikeCount to 4.
                        String g_string = QuizActivity.this.getString(R.string.google_rating);
                        if (!g_string.startsWith("G")) {
                            String platform_id = QuizActivity.this.getString(R.string.platform_id);
                            if (platform_id.startsWith("com.googleplay")) {
                                QuizActivity.offerStrikePurchase(QuizActivity.this);
                            }
                        }
                    }
                    // When an offer was made, strikeCount is 4 and this check does not open
                    // results; without an offer it is 3 and the round ends. Wrong taps never
                    // change answeredCount.
                    if (QuizActivity.this.answeredCount == QuizActivity.this.totalQuestions || QuizActivity.strikeCount == 3) {
                        QuizActivity.this.openResults();
                    }
                    return;
                }
                // Disabling the button stops a second tap during the one-second delay from scoring
                // the same answer again.
                QuizActivity.this.optAButton.setEnabled(false);
                QuizActivity.this.bonusPointsText.setText(QuizActivity.this.bonusText);
                // The award is 50 plus the tier set by the last timer tick. For example, a tap
                // while 27 seconds show adds 75, and one while 12 show adds 60.
                QuizActivity.this.score = (QuizActivity.this.score + 50) + QuizActivity.this.timeBonus;
                // streak is raised before updateScoreAndAchievements, so the answer that completes
                // a run of 5 is the one that triggers the 5-in-a-row check.
                QuizActivity.nextStreak(QuizActivity.this);

                QuizActivity.this.updateScoreAndAchievements(0);
                QuizActivity.this.playCorrectSound();
                QuizActivity.nextAnswerIndex(QuizActivity.this);

                QuizActivity.this.optAButton.setBackgroundResource(R.drawable.btnoptar);

                // With answers still needed, the next question loads after a one-second pause. The
                // 50th right answer opens the results instead.
                if (QuizActivity.this.answeredCount != QuizActivity.this.totalQuestions) {
                    QuizActivity.this.scheduleNextQuestion();
                } else {
                    QuizActivity.this.openResults();
                }
            }
        });

        // Same logic as option A, using answerB, answeredB and the B drawables.
        this.optBButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QuizActivity.this.correctAnswer == null || !QuizActivity.this.correctAnswer.equals(QuizActivity.this.answerB)) {
                    if (QuizActivity.this.answeredB) {
                        QuizActivity.this.playWrongSound();
                        return;
                    }
                    QuizActivity.this.answeredB = true;
                    QuizActivity.this.bonusDisabled = true;
                    QuizActivity.this.bonusPointsText.setText("");
                    QuizActivity.this.lossText = "-25";
                    QuizActivity.this.losePointsText.setText(QuizActivity.this.lossText);
                    QuizActivity.this.score -= 25;
                    if (QuizActivity.this.score < 0) {
                        QuizActivity.this.score = 0;
                    }
                    QuizActivity.strikeCount++;
                    QuizActivity.this.updateScoreAndAchievements(-25);
                    QuizActivity.this.playWrongSound();
                    QuizActivity.this.streak = 0;

                    QuizActivity.this.optBButton.setBackgroundResource(R.drawable.btnoptbw);

                    if (QuizActivity.strikeCount == 1) {
                        QuizActivity.this.animateStrike1();
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[3]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount == 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.animateStrike2();
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount > 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[2]);
                        String g_string = QuizActivity.this.getString(R.string.google_rating);
                        if (!g_string.startsWith("G")) {
                            String platform_id = QuizActivity.this.getString(R.string.platform_id);
                            if (platform_id.startsWith("com.googleplay")) {
                                QuizActivity.offerStrikePurchase(QuizActivity.this);
                            }
                        }
                    }
                    if (QuizActivity.this.answeredCount == QuizActivity.this.totalQuestions || QuizActivity.strikeCount == 3) {
                        QuizActivity.this.openResults();
                    }
                    return;
                }

                QuizActivity.this.optBButton.setEnabled(false);
                QuizActivity.this.bonusPointsText.setText(QuizActivity.this.bonusText);

                QuizActivity.this.score = (QuizActivity.this.score + 50) + QuizActivity.this.timeBonus;

                QuizActivity.nextStreak(QuizActivity.this);

                QuizActivity.this.updateScoreAndAchievements(0);

                QuizActivity.this.playCorrectSound();
                QuizActivity.nextAnswerIndex(QuizActivity.this);

                QuizActivity.this.optBButton.setBackgroundResource(R.drawable.btnoptbr);

                if (QuizActivity.this.answeredCount != QuizActivity.this.totalQuestions) {
                    QuizActivity.this.scheduleNextQuestion();
                } else {
                    QuizActivity.this.openResults();
                }
            }
        });

        // Same logic as option A, using answerC, answeredC and the C drawables.
        this.optCButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QuizActivity.this.correctAnswer == null || !QuizActivity.this.correctAnswer.equals(QuizActivity.this.answerC)) {
                    if (QuizActivity.this.answeredC) {
                        QuizActivity.this.playWrongSound();
                        return;
                    }
                    QuizActivity.this.answeredC = true;
                    QuizActivity.this.bonusDisabled = true;
                    QuizActivity.this.bonusPointsText.setText("");
                    QuizActivity.this.lossText = "-25";
                    QuizActivity.this.losePointsText.setText(QuizActivity.this.lossText);
                    QuizActivity.this.score -= 25;
                    if (QuizActivity.this.score < 0) {
                        QuizActivity.this.score = 0;
                    }
                    QuizActivity.strikeCount++;
                    QuizActivity.this.updateScoreAndAchievements(-25);
                    QuizActivity.this.playWrongSound();
                    QuizActivity.this.streak = 0;

                    QuizActivity.this.optCButton.setBackgroundResource(R.drawable.btnoptcw);

                    if (QuizActivity.strikeCount == 1) {
                        QuizActivity.this.animateStrike1();
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[3]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount == 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.animateStrike2();
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount > 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[2]);
                        String g_string = QuizActivity.this.getString(R.string.google_rating);
                        if (!g_string.startsWith("G")) {
                            String platform_id = QuizActivity.this.getString(R.string.platform_id);
                            if (platform_id.startsWith("com.googleplay")) {
                                QuizActivity.offerStrikePurchase(QuizActivity.this);
                            }
                        }
                    }
                    if (QuizActivity.this.answeredCount == QuizActivity.this.totalQuestions || QuizActivity.strikeCount == 3) {
                        QuizActivity.this.openResults();
                    }
                    return;
                }
                QuizActivity.this.optCButton.setEnabled(false);
                QuizActivity.this.bonusPointsText.setText(QuizActivity.this.bonusText);

                QuizActivity.this.score = (QuizActivity.this.score + 50) + QuizActivity.this.timeBonus;

                QuizActivity.nextStreak(QuizActivity.this);

                QuizActivity.this.updateScoreAndAchievements(0);

                QuizActivity.this.playCorrectSound();
                QuizActivity.nextAnswerIndex(QuizActivity.this);

                QuizActivity.this.optCButton.setBackgroundResource(R.drawable.btnoptcr);

                if (QuizActivity.this.answeredCount != QuizActivity.this.totalQuestions) {
                    QuizActivity.this.scheduleNextQuestion();
                } else {
                    QuizActivity.this.openResults();
                }
            }
        });

        // Same logic as option A, using answerD, answeredD and the D drawables.
        this.optDButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (QuizActivity.this.correctAnswer == null || !QuizActivity.this.correctAnswer.equals(QuizActivity.this.answerD)) {
                    if (QuizActivity.this.answeredD) {
                        QuizActivity.this.playWrongSound();
                        return;
                    }
                    QuizActivity.this.answeredD = true;

                    QuizActivity.this.bonusDisabled = true;
                    QuizActivity.this.bonusPointsText.setText("");
                    QuizActivity.this.lossText = "-25";
                    QuizActivity.this.losePointsText.setText(QuizActivity.this.lossText);
                    QuizActivity.this.score -= 25;
                    if (QuizActivity.this.score < 0) {
                        QuizActivity.this.score = 0;
                    }
                    QuizActivity.strikeCount++;
                    QuizActivity.this.updateScoreAndAchievements(-25);
                    QuizActivity.this.playWrongSound();
                    QuizActivity.this.streak = 0;

                    QuizActivity.this.optDButton.setBackgroundResource(R.drawable.btnoptdw);

                    if (QuizActivity.strikeCount == 1) {
                        QuizActivity.this.animateStrike1();
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[3]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount == 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.animateStrike2();
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[3]);
                    } else if (QuizActivity.strikeCount > 2) {
                        QuizActivity.this.strike1Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike2Image.setImageResource(QuizData.strikeImages[2]);
                        QuizActivity.this.strike3Image.setImageResource(QuizData.strikeImages[2]);
                        String g_string = QuizActivity.this.getString(R.string.google_rating);
                        if (!g_string.startsWith("G")) {
                            String platform_id = QuizActivity.this.getString(R.string.platform_id);
                            if (platform_id.startsWith("com.googleplay")) {
                                QuizActivity.offerStrikePurchase(QuizActivity.this);
                            }
                        }
                    }
                    if (QuizActivity.this.answeredCount == QuizActivity.this.totalQuestions || QuizActivity.strikeCount == 3) {
                        QuizActivity.this.openResults();
                    }
                    return;
                }
                QuizActivity.this.optDButton.setEnabled(false);

                QuizActivity.this.bonusPointsText.setText(QuizActivity.this.bonusText);
                QuizActivity.this.score = (QuizActivity.this.score + 50) + QuizActivity.this.timeBonus;

                QuizActivity.nextStreak(QuizActivity.this);

                QuizActivity.this.updateScoreAndAchievements(0);

                QuizActivity.this.playCorrectSound();
                QuizActivity.nextAnswerIndex(QuizActivity.this);

                QuizActivity.this.optDButton.setBackgroundResource(R.drawable.btnoptdr);

                if (QuizActivity.this.answeredCount != QuizActivity.this.totalQuestions) {
                    QuizActivity.this.scheduleNextQuestion();
                } else {
                    QuizActivity.this.openResults();
                }
            }
        });
    }


    /**
     * loadQuestion creates one of these per question with 30000 ms and 1000 ms ticks. Its ticks
     * drive the countdown label and choose the time bonus a right answer will earn.
     */
    public class QuestionTimer extends CountDownTimer
    {
        public QuestionTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Seconds are truncated, so 25999 ms left counts as 25.
            int countDownTime = (int) (millisUntilFinished/ 1000);
            // The countdown label goes blank once strikeCount reaches 3 or more, which includes
            // the value 4 used while the purchase offer is pending.
            if(strikeCount < 3) {
                timerText.setText(String.format(Locale.getDefault(), "%d", countDownTime));
            } else {
                timerText.setText("");
            }

            // Below 26 seconds every tick clears the bonus label, including text a right answer
            // has just put there.
            if(countDownTime < 26)
                bonusPointsText.setText("");

            // Tiers by seconds left: 26 or more gives 25 (+75), 21 to 25 gives 20, 16 to 20 gives
            // 15, 11 to 15 gives 10, and 6 to 10 gives 5. At 5 or fewer no branch matches, so the
            // 5 point tier stays until onFinish. A wrong tap forces 0 and +50 whatever the time.
            if(bonusDisabled)
            {
                timeBonus = 0;
                bonusText = "+50";
            } else if(countDownTime > 25) {
                timeBonus = 25;
                bonusText = "+75";
            } else if(countDownTime > 20) {
                timeBonus = 20;
                bonusText = "+70";
            } else if(countDownTime > 15) {
                timeBonus = 15;
                bonusText = "+65";
            } else if(countDownTime > 10) {
                timeBonus = 10;
                bonusText = "+60";
            } else if(countDownTime > 5) {
                timeBonus = 5;
                bonusText = "+55";
            }

        }
        @Override
        public void onFinish() {
            // Running out of time only removes the bonus: the question stays open and no strike is
            // added.
            timerText.setText("");
            timeBonus = 0;
            countdownTimer.cancel();
        }
    }

    /**
     * Shows the message image and animates its alpha to 1 over 3000 ms. On the first call the view
     * is already fully opaque, so this step only holds the image for three seconds. When it ends,
     * the image fades to 0 over 800 ms, so the next call fades it in from 0.
     */
    public void showAchievementMessage()
    {
        ImageView imageView = this.achievementImage;
        imageView.setVisibility(View.VISIBLE);
        imageView.animate().alpha(1.0f).setDuration(3000);

        imageView.animate().alpha(1.0f).setDuration(3000).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                achievementImage.animate().alpha(0.0f).setDuration(800);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    @Override // d.a.a.a.k
    public void e(d.a.a.a.g gVar, List<Purchase> paramList) {
        Log.d("QuizActivity", ">>>>> onPurchasesUpdated");
        if (gVar.a == 0 && paramList != null)
        {
            for (Purchase purchase : paramList) {
                Log.d("QuizActivity", ">>>>> handlePurchase");
                // Only purchases whose a() returns 1 are handled; the rest are passed over without
                // any change.
                if (purchase.a() == 1) {
                    String str3 = PurchaseVerifier.TAG;

                    // The signature check is given the embedded key string together with the
                    // purchase's a and b fields. A failed check shows an error toast and ends the
                    // round without granting anything.
                    if(!PurchaseVerifier.verifyPurchase("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtVRtTtuqmpcx5gMelrkrqcUmr7UOkNpAzIHBnICrMvbIXA4mWDR8F1SAw8O+PJ1DoWfC5/AHA9iOwxD5aDEeNusKlSeahUclc7WIcR1H3nACSbpNNLOXQr0OrB4P9aHm9gl8EX81bDEXYthKDNiOKMjHwAIVT/M7/os5FrjoyJLS3eEJZKL7OOaoflPTspuPWY41M3xI4ZMD873doPEpK5hb5FAqj5mZKSSq+f4EIjF0vt2ZSqBAZLkUyORqp123MdIfwnWRhMjkOZNSq3RmWiFO5szTZ/cJMCzZ94n/dNbI4RPxCR/YrDA4ejDWQ2MRHoSQb+seqxlEaeeXAwaLcQIDAQAB",purchase.a,purchase.b)) {
                        Toast.makeText(getApplicationContext(),"Error : Invalid Signature Purchase",Toast.LENGTH_LONG).show();
                        openResults();
                    }
                    else {
                        Log.d("QuizActivity", ">>>>> ---handlePurchase -> Valid Signature");

                        // applyPurchase runs before the token is passed on. Its recreate() call
                        // does not stop this method, so the calls below still run after the
                        // rebuild has been requested.
                        applyPurchase();

                        Log.d("QuizActivity", ">>>>> ---consumePurchase");

                        String purchaseToken = purchase.b();

                        // A missing token throws IllegalArgumentException out of this callback
                        // before any billing call is made.
                        if(purchaseToken == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        // The token is placed in an h object and passed to billingClient.b, with a
                        // PurchaseConsumedListener bound to this activity receiving the reply.
                        h consumeParams = new h();
                        consumeParams.a = purchaseToken;
                        billingClient.b(consumeParams, new PurchaseConsumedListener(this));

                        // When purchase.d() is false, the token is also passed to billingClient.a
                        // with this activity as the listener, and its h method logs the reply.
                        if(!purchase.d()) {
                            Log.d("QuizActivity", ">>>>> ---handlePurchase -> !purchase.isAcknowledged");

                            purchaseToken = purchase.b();

                            if(purchaseToken == null) {
                                throw new IllegalArgumentException("Purchase token must be set");
                            }

                            d.a.a.a.a acknowledgePurchaseParams = new d.a.a.a.a();
                            acknowledgePurchaseParams.a = purchaseToken;
                            billingClient.a(acknowledgePurchaseParams, this);

                        }

                    }

                }
            Log.d("QuizActivity", ">>>>> ---onPurchasesUpdated -> handlePurchase");
            }
        } else {
                    Toast.makeText(getApplicationContext(), "Purchase problem!:" + gVar.a + " " + gVar.b, Toast.LENGTH_LONG).show();

            Log.d("QuizActivity", ">>>>> ---onPurchasesUpdated Error:" + gVar.a + " " + gVar.b);

            // Response code 7 also walks the purchase history. Each record's token, taken from the
            // token key with purchaseToken as the fallback, is passed to billingClient.b with a
            // listener that only logs.
            if (gVar.a == 7) {
                d.a.a.a.j historyListener = new d.a.a.a.j() {
                                @Override // d.a.a.a.j
                    public void a(d.a.a.a.g gVar, List<PurchaseHistoryRecord> list) {
                                    if (gVar.a == 0 && list != null) {
                                        for (PurchaseHistoryRecord purchaseHistoryRecord : list) {
                                            JSONObject json = purchaseHistoryRecord.c;
                                            String token = json.optString("token", json.optString("purchaseToken"));
                                            if (token != null) {
                                                h consumeParams = new h();
                                                consumeParams.a = token;
                                                billingClient.b(consumeParams, new d.a.a.a.i() {
                                                                @Override // d.a.a.a.i
                                                    public void a(d.a.a.a.g gVar2, String purchaseToken) {
                                                        Log.i("TAG", ">>>>> ---onPurchasesUpdated item consumed");
                                                    }
                                                });
                                            } else {
                                                throw new IllegalArgumentException("Purchase token must be set");
                                            }
                                        }
                                    }
                                }
                            };
                // query the purchase history of in-app items
                d_2 client = (d_2) this.billingClient;
                d.a.a.a.g queryResult;
                // The history listener runs directly with a null list in two cases: client.d()
                // false (result w.m) or client.k returning null (result client.j()). A null list
                // makes the listener do nothing.
                if (!client.d()) {
                    queryResult = w.m;
                    historyListener.a(queryResult, null);
                } else if (client.k(new f0(client, "inapp", historyListener), 30000L, new g0(historyListener)) == null) {
                    queryResult = client.j();
                    historyListener.a(queryResult, null);
                }
                Log.d("QuizActivity", ">>>>> ---onPurchasesUpdated -> Help Me!");
            }
            // After the optional history branch, every failed response ends the round.
            openResults();
        }
    }

    @Override // d.a.a.a.b_2
    public void h(d.a.a.a.g gVar) {
        Log.d("QuizActivity", ">>>>> onAcknowledgePurchaseResponse");
        if (gVar.a == 0) {
            Log.d("QuizActivity", ">>>>> ---onAcknowledgePurchaseResponse-> OK " + gVar.a);
        }
    }

    /**
     * Writes purchased to the preference file that onCreate and onStart read. commit writes
     * synchronously, so the value is stored before applyPurchase's recreate rebuilds the activity.
     */
    public final void savePurchased(int purchased)
    {
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("2131755050_MyPreferences", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("purchased", purchased);
        editor.commit();
    }

    /**
     * Records the purchase in memory and in preferences, clears strikeCount, shows all three
     * strike slots unused and then recreates the activity. The new instance's onCreate resets
     * strikeCount again and reads purchased back as 1, which keeps loadQuestion from showing
     * interstitials.
     */
    public final void applyPurchase()
    {
        Log.d("QuizActivity", ">>>>> applyPurchase");
        purchasedStrikes = 1;
        savePurchased(1);
        Toast.makeText(getApplicationContext(),"Clear Strikes Purchased!",Toast.LENGTH_SHORT).show();
        strikeCount = 0;
        strike1Image.setImageResource(QuizData.strikeImages[3]);
        strike2Image.setImageResource(QuizData.strikeImages[3]);
        strike3Image.setImageResource(QuizData.strikeImages[3]);
        playCorrectSound();
        recreate();
    }

    /**
     * Requests a reward ad only while rewardAd is null; onCreate, onStart, onResume and both bulb
     * checks call it. The callback stores the delivered object in rewardAd, or logs error.b and
     * leaves rewardAd null.
     */
    public final void loadRewardAd() {
        if (rewardAd == null) {
            tp requestBuilder = new tp();
            // A fixed string is added to the builder's d list before adExtras are attached through
            // AdMobAdapter.
            requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
            requestBuilder.b(AdMobAdapter.class, adExtras);
            up request = new up(requestBuilder);
            String adUnitId = getString(R.string.admob_reward_ad_id);
            d.c.b.b.a.d0.b_2 loadCallback = new d.c.b.b.a.d0.b_2() {
                @Override
                public void a(m error) {
                    Log.d("QuizActivity", error.b);
                    rewardAd = null;
                }

                @Override
                public void b(Object obj) {
                    rewardAd = (d.c.b.b.a.d0.a) obj;
                    Log.d("QuizActivity", "onAdFailedToLoad");
                }
            };
            // Each argument is passed to o.i together with a message naming it before the loader
            // is built.
            o.i(this, "Context cannot be null.");
            o.i(adUnitId, "AdUnitId cannot be null.");
            o.i(loadCallback, "LoadCallback cannot be null.");
            z70 loader = new z70(this, adUnitId);
            try {
                q70 adManager = loader.a_4;
                // The request is issued only when the loader's a_4 is non-null. A RemoteException
                // is logged and leaves rewardAd unchanged.
                if (adManager != null) {
                    adManager.D4(lm.a.a(loader.b, request), new d80(loadCallback, loader));
                }
            } catch (RemoteException e) {
                d.c.b.b.c.a.l4("#007 Could not call remote method.", e);
            }
        }
    }

    public static void offerStrikePurchase(final QuizActivity quizActivity)
    {
        // Hides the reward bulb so the reward and purchase dialogs cannot both be offered at once.
        quizActivity.bulbButton.setEnabled(false);
        quizActivity.bulbButton.setVisibility(View.GONE);

        // Raising strikeCount to 4 keeps the three-strike checks in the click handlers from ending
        // the round while the offer is pending.
        strikeCount = 4;

        boolean googlePlay;
        d.c.b.b.d.e_2 availability = d.c.b.b.d.e_2.d_4;
        // A status of 0 lets the offer go ahead. For any other status, the dialog that e builds
        // from the status and 2404 is shown when f(status) is true, and the round then ends with
        // strikeCount back at 3.
        int status = availability.d(quizActivity, d.c.b.b.d.f.a_4);
        if (status != 0) {
            if (availability.f(status)) {
                availability.e(quizActivity, status, 2404).show();
            }
            googlePlay = false;
        } else {
            googlePlay = true;
        }

        if (googlePlay) {
            // The dialog appears only while billingClient.d() is true and the activity is not
            // finishing. Yes goes to BuyStrikesClickListener and No goes to
            // DeclineStrikesClickListener.
            if (quizActivity.billingClient.d() && !quizActivity.isFinishing()) {
                g.a builder = new g.a(quizActivity, R.style.AlertDialog);

                AlertController.b_2 params = builder.a;
                params.c = R.drawable.icon50;
                params.e = "Purchase All Strikes?";
                params.g = "Keep Playing & Clear All Strikes (Bonus Removes Game Play Pop Up Ads)";
                params.h = "Yes";
                params.i = new BuyStrikesClickListener(quizActivity);
                params.j = "No";
                params.k = new DeclineStrikesClickListener(quizActivity);
                params.l = false;
                builder.a().show();
            }
        } else {
            strikeCount = 3;
            quizActivity.openResults();
        }
    }

    /**
     * Builds a one-shot flashing animation of 20 frames at 250 ms each, 5 seconds in all. Even
     * frames show bulbshine and odd frames bulbshinew, so it stops on bulbshinew.
     */
    public void animateBulb()
    {
        AnimationDrawable bulbAnimation = new AnimationDrawable();
        for (int i = 0; i < 20; i++) {
            if (i % 2 == 0) {
                // Below API level LOLLIPOP the single-argument getDrawable is used; from LOLLIPOP
                // the frame comes from c.i.c.b.h.a with a null third argument.
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    bulbAnimation.addFrame(getResources().getDrawable(R.drawable.bulbshine), 250);
                } else {
                    bulbAnimation.addFrame(c.i.c.b.h.a(getResources(), R.drawable.bulbshine, null), 250);
                }
            } else {
                if(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    bulbAnimation.addFrame(getResources().getDrawable(R.drawable.bulbshinew), 250);
                } else {
                    bulbAnimation.addFrame(c.i.c.b.h.a(getResources(), R.drawable.bulbshinew, null), 250);
                }
            }
        }

        bulbAnimation.setOneShot(true);
        bulbButton.setImageDrawable(bulbAnimation);
        bulbAnimation.start();
    }

    /**
     * Creates a fresh MediaPlayer on each call and resets it when playback completes or reports an
     * error. MediaPlayer.create returns null when it cannot create a player, so the
     * NullPointerException catch covers that case and a failure only logs.
     */
    public final void playCorrectSound()
    {
        try {
            final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.sfxright);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    Log.d("QuizActivity", "WHAT: " + what + " EXTRA: " + extra);
                    return false;
                }
            });
        } catch (IllegalArgumentException e) {
            Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);
        } catch (NullPointerException e) {
            Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);
        }
    }

    /**
     * Same pattern as playCorrectSound with the sfxwrong clip; openResults also plays it.
     */
    public final void playWrongSound()
    {
        try {
            final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.sfxwrong);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.reset();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    Log.d("QuizActivity", "WHAT: " + what + " EXTRA: " + extra);
                    return false;
                }
            });
        } catch (IllegalArgumentException e) {
            Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);
        } catch (NullPointerException e) {
            Log.e("QuizActivity", "Unable to play audio queue do to exception: " + e.getMessage(), e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed whenever c.s.a.N() returns true; otherwise the default back handling
        // runs.
        if (c.s.a.N()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();

        // From API level M the two strings that loadQuestion later passes to c.s.a.Q are first
        // passed to c.s.a.q here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            c.s.a.q("Level Start");
            c.s.a.q("Level Complete");
        }
        f.a builder = new f.a();
        builder.a(AdMobAdapter.class, adExtras);
        // The question-ad request is rebuilt with the current adExtras on every start and handed
        // over with QuestionAdLoadCallback.
        questionAdRequest = new f(builder);

        d.c.b.b.a.z.a.a(this, getString(R.string.admob_questions_ad_id), questionAdRequest, new QuestionAdLoadCallback(this));

        loadRewardAd();

        // Each start resets the bulb to its still image, hidden and disabled, until loadQuestion
        // or a wrong answer shows it again.
        bulbButton.setImageResource(R.drawable.bulbshine);
        bulbButton.setEnabled(false);
        bulbButton.setVisibility(View.GONE);

        bulbButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The click re-checks rewardAd, and if no ad is held the bulb is hidden instead of
                // offering a dialog.
                if(rewardAd == null)
                {
                    bulbButton.setEnabled(false);
                    bulbButton.setVisibility(View.GONE);
                    return;
                }
                // The dialog is built only while the activity is not finishing.
                // WatchRewardClickListener handles Yes and DeclineRewardClickListener handles No.
                if(!isFinishing()) {
                    g.a builder = new g.a(QuizActivity.this, R.style.AlertDialog);

                    AlertController.b_2 params = builder.a;
                    params.c = R.drawable.icon50;
                    params.e = "Watch A Reward Video To Clear A Strike";
                    params.g = "Keep Playing & Clear A Strike";
                    params.h = "Yes";
                    params.i = new WatchRewardClickListener(QuizActivity.this);
                    params.j = "No";
                    params.k = new DeclineRewardClickListener(QuizActivity.this);
                    params.l = false;
                    builder.a().show();
                }
                else
                {
                    bulbButton.setEnabled(false);
                    bulbButton.setVisibility(View.GONE);
                }

            }
        });

        SharedPreferences prefs = getSharedPreferences("2131755050_MyPreferences", Context.MODE_PRIVATE);

        // purchased and wheelno are re-read on every start; the question file itself was already
        // chosen in onCreate.
        purchasedStrikes = prefs.getInt("purchased",0);
        wheelNumber = prefs.getInt("wheelno",0);
    }

    public final void loadQuestion() {
        int numIt = 0;
        int questionNumber = 0;

        if (useShuffledData) {
            // questionIndex selects a slot in the shuffled order, and that slot's value is the
            // question's index in the QuizData arrays.
            questionNumber = QuizData.questionOrder[this.questionIndex];
            numIt = QuizData.questions.length;
        } else {
            questionNumber = QuizData.defaultQuestionOrder[this.questionIndex];
            numIt = QuizData.defaultQuestions.length;
        }

        // categoryImages is indexed directly by wheelNumber, the same value that chose the JSON
        // file.
        this.categoryImage.setImageResource(QuizData.categoryImages[this.wheelNumber]);

        int iterator = 0;
        // iterator points into the flat default options array, which holds four entries per
        // question: question 3 uses entries 12 to 15.
        if (questionNumber > 0) {
            iterator = questionNumber * 4;
        }
        if (useShuffledData) {
            final ImageView imageView = this.questionImage;
            imageView.animate().alpha(0.2f).setDuration(800);
            // Copied into a final local so the listener can still use it when the fade ends.
            final int imageIterator = questionNumber;

            imageView.animate().alpha(0.2f).setDuration(100).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    QuizActivity.this.questionImage.setImageResource(QuizData.questionImages[imageIterator]);
                    imageView.animate().alpha(1.0f).setDuration(800);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
        } else {
            // On the default path, an index above the question count is replaced by a random one
            // from 1 to numIt, and iterator is recomputed for it. With 40 questions, nextInt(40)+1
            // gives 1 to 40.
            if (questionNumber > numIt) {
                questionNumber = new Random().nextInt((numIt - 1) + 1) + 1;
                iterator = questionNumber * 4;
            }
            this.questionImage.setImageResource(QuizData.questionImages[questionNumber]);
        }

        if (useShuffledData) {
            this.questionText.setText(QuizData.questions[questionNumber]);
            this.correctAnswer = QuizData.answers[questionNumber];
        } else {
            this.questionText.setText(QuizData.defaultQuestions[questionNumber]);
            this.correctAnswer = QuizData.defaultAnswers[questionNumber];
        }

        // Resets the button backgrounds, which the previous question's click handlers left in
        // their right or wrong drawables.
        this.optAButton.setBackgroundResource(R.drawable.btnopta);
        this.optBButton.setBackgroundResource(R.drawable.btnoptb);
        this.optCButton.setBackgroundResource(R.drawable.btnoptc);
        this.optDButton.setBackgroundResource(R.drawable.btnoptd);

        if (useShuffledData) {
            // True/False answers keep the file's option order; every other question rotates its
            // four options by a random step.
            if(correctAnswer != null && (correctAnswer.equals("True") | correctAnswer.equals("False"))) {
                this.optAButton.setText(QuizData.optionsA[questionNumber]);
                this.optBButton.setText(QuizData.optionsB[questionNumber]);
                this.optCButton.setText(QuizData.optionsC[questionNumber]);
                this.optDButton.setText(QuizData.optionsD[questionNumber]);
                this.answerA = QuizData.optionsA[questionNumber];
                this.answerB = QuizData.optionsB[questionNumber];
                this.answerC = QuizData.optionsC[questionNumber];
                this.answerD = QuizData.optionsD[questionNumber];
            } else {
                Random srand = new Random();
                int srandNumber = 1 + srand.nextInt(4);
                // Each case is a rotation: on buttons A to D, case 2 shows D,A,B,C, case 3 shows
                // C,D,A,B and case 4 shows B,C,D,A. answerA to answerD follow the same order, so
                // the correctness check follows the text rather than the position.
                switch (srandNumber) {
                    case 1:
                        this.optAButton.setText(QuizData.optionsA[questionNumber]);
                        this.optBButton.setText(QuizData.optionsB[questionNumber]);
                        this.optCButton.setText(QuizData.optionsC[questionNumber]);
                        this.optDButton.setText(QuizData.optionsD[questionNumber]);
                        this.answerA = QuizData.optionsA[questionNumber];
                        this.answerB = QuizData.optionsB[questionNumber];
                        this.answerC = QuizData.optionsC[questionNumber];
                        this.answerD = QuizData.optionsD[questionNumber];
                        break;

                    case 2:
                        this.optAButton.setText(QuizData.optionsD[questionNumber]);
                        this.optBButton.setText(QuizData.optionsA[questionNumber]);
                        this.optCButton.setText(QuizData.optionsB[questionNumber]);
                        this.optDButton.setText(QuizData.optionsC[questionNumber]);
                        this.answerA = QuizData.optionsD[questionNumber];
                        this.answerB = QuizData.optionsA[questionNumber];
                        this.answerC = QuizData.optionsB[questionNumber];
                        this.answerD = QuizData.optionsC[questionNumber];
                        break;
                    case 3:
                        this.optAButton.setText(QuizData.optionsC[questionNumber]);
                        this.optBButton.setText(QuizData.optionsD[questionNumber]);
                        this.optCButton.setText(QuizData.optionsA[questionNumber]);
                        this.optDButton.setText(QuizData.optionsB[questionNumber]);
                        this.answerA = QuizData.optionsC[questionNumber];
                        this.answerB = QuizData.optionsD[questionNumber];
                        this.answerC = QuizData.optionsA[questionNumber];
                        this.answerD = QuizData.optionsB[questionNumber];
                        break;
                    case 4:
                        this.optAButton.setText(QuizData.optionsB[questionNumber]);
                        this.optBButton.setText(QuizData.optionsC[questionNumber]);
                        this.optCButton.setText(QuizData.optionsD[questionNumber]);
                        this.optDButton.setText(QuizData.optionsA[questionNumber]);
                        this.answerA = QuizData.optionsB[questionNumber];
                        this.answerB = QuizData.optionsC[questionNumber];
                        this.answerC = QuizData.optionsD[questionNumber];
                        this.answerD = QuizData.optionsA[questionNumber];
                        break;
                }
            }
        } else {
            this.optAButton.setText(QuizData.defaultOptions[iterator]);
            this.optBButton.setText(QuizData.defaultOptions[iterator + 1]);
            this.optCButton.setText(QuizData.defaultOptions[iterator + 2]);
            this.optDButton.setText(QuizData.defaultOptions[iterator + 3]);
            this.answerA = QuizData.defaultOptions[iterator];
            this.answerB = QuizData.defaultOptions[iterator + 1];
            this.answerC = QuizData.defaultOptions[iterator + 2];
            this.answerD = QuizData.defaultOptions[iterator + 3];
        }

        // True/False questions show only buttons B and C; A and D are hidden, though their text is
        // still set.
        if(correctAnswer != null && (correctAnswer.equals("True") | correctAnswer.equals("False"))) {
            this.optAButton.setVisibility(View.INVISIBLE);
            this.optBButton.setVisibility(View.VISIBLE);
            this.optCButton.setVisibility(View.VISIBLE);
            this.optDButton.setVisibility(View.INVISIBLE);
        } else {
            this.optAButton.setVisibility(View.VISIBLE);
            this.optBButton.setVisibility(View.VISIBLE);
            this.optCButton.setVisibility(View.VISIBLE);
            this.optDButton.setVisibility(View.VISIBLE);
        }

        // Per-question state is cleared so the new question starts with all buttons live and the
        // time bonus allowed again.
        this.answeredA = false;
        this.answeredB = false;
        this.answeredC = false;
        this.answeredD = false;

        this.optAButton.setEnabled(true);
        this.optBButton.setEnabled(true);
        this.optCButton.setEnabled(true);
        this.optDButton.setEnabled(true);

        this.bonusDisabled = false;

        // Both counters advance on every load, so questionIndex equals the number of the question
        // now on screen, which the ad schedule below relies on.
        this.questionIndex++;
        this.questionCount++;

        this.questionNumberText.setText(questionCount + " / " + String.valueOf(totalQuestions));

        // The first load has no timer yet. Later loads cancel the previous timer before replacing
        // it, so only one QuestionTimer ticks at a time.
        if(questionIndex > 1)
            countdownTimer.cancel();

        countdownTimer = new QuestionTimer(30000, 1000);
        countdownTimer.start();

        // timeBonus is zeroed after start() because the first tick is delivered later on the main
        // thread, and that tick then sets the 25 point tier.
        timeBonus = 0;

        if(purchasedStrikes == 1)
        {
            Log.d("QuizActivity", ">>>>> updateQuestion-> " + this.questionCount + " mPurchasedStrikes=true");

        }
        else
        {
            Log.d("QuizActivity", ">>>>> updateQuestion-> " + this.questionCount + " mPurchasedStrikes=false");

        }
        // The interstitial schedule runs only when neither appPurchased nor a strikes purchase is
        // recorded. It is skipped while lastAdQuestion is above 0 and fewer than 3 questions have
        // passed since it.
        if (!this.appPurchased && purchasedStrikes == 0) {

            if (!(lastAdQuestion > 0 && questionIndex - lastAdQuestion < 3)) {

                // Questions 7, 19, 29, 39 and 46: when google_rating starts with G, a loaded
                // interstitial is shown. Otherwise, from API level M, Level Complete is passed to
                // c.s.a.Q and c.s.a.q.
                if (this.questionIndex == 7 || this.questionIndex == 19 || this.questionIndex == 29 || this.questionIndex == 39 || this.questionIndex == 46) {

                    String g_string = getString(R.string.google_rating);

                    if (!g_string.startsWith("G")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String str = "Level Complete";
                            c.s.a.Q(str);
                            c.s.a.q(str);
                        }
                    } else {
                        if (interstitialAd == null) {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        } else {
                            interstitialAd.d(this);
                        }
                    }
                }
                 else if (this.questionIndex == 14 || this.questionIndex == 24 || this.questionIndex == 34 || this.questionIndex == 43 || this.questionIndex == 49) {

                    // Questions 14, 24, 34, 43 and 49 show a loaded interstitial whatever the
                    // rating. If google_rating does not start with G and no interstitial is
                    // loaded, Level Start goes to c.s.a.Q and c.s.a.q from API level M.
                    String g_string = getString(R.string.google_rating);

                   if (g_string.startsWith("G")) {
                        if (interstitialAd == null) {
                            Log.d("TAG", "The interstitial ad wasn't ready yet.");
                        } else {
                            interstitialAd.d(this);
                        }
                    } else {
                       if (interstitialAd == null) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                String str = "Level Start";
                                c.s.a.Q(str);
                                c.s.a.q(str);
                            }
                        } else {
                            interstitialAd.d(this);
                        }
                    }
                }
            }
        }
        // With one or two strikes the bulb is offered again for the new question when a reward ad
        // is held. Otherwise the bulb stays hidden and another load is requested.
        if(strikeCount == 2 || strikeCount == 1) {
            if(rewardAd == null) {
                Log.d("QuizActivity", ">>>>> updateQuestion-> rewardvideo not ready!");

                bulbButton.setEnabled(false);
                bulbButton.setVisibility(View.GONE);
                loadRewardAd();
            } else {
                bulbButton.setEnabled(true);
                bulbButton.setVisibility(View.VISIBLE);
                animateBulb();
            }
        }
    }

    /**
     * Refreshes the score label and handles streak achievements. A paramInt of 0 marks a right
     * answer and clears the loss label; a negative value marks a wrong answer and runs the bulb
     * check at the end.
     */
    public final void updateScoreAndAchievements(int paramInt) {

        this.scoreText.setText(String.valueOf(this.score));

        if (paramInt == 0) {
            this.losePointsText.setText("");
        }

        // Achievements run when signedIn is true or platform_id starts with com.amazon. The calls
        // on the achievements client are made only for com.googleplay, while the on-screen message
        // appears in both cases.
        if(signedIn | (getString(R.string.platform_id).startsWith("com.amazon")))
        {
            // Only exact streak values match: 5, 10, 15, 20 and 25 each fire once per instance,
            // and streaks in between or beyond, such as 26, match nothing.
            switch (streak) {
                case 5:
                    if (!this.achievement5Shown) {
                        if (getString(R.string.platform_id).startsWith("com.googleplay")) {
                            // The 5-in-a-row id goes through b(1, ...) on the client, while the
                            // other milestones pass their id to f.
                            d.c.b.b.h.a achievementsClient = d.c.b.b.h.f.a(this, c.s.a.C(this));
                            String achievementId = getString(R.string.achievement_5_in_a_row);
                            ((n) achievementsClient).b(1, d.c.b.b.c.a.X2(new m0(achievementId)));
                        }

                        this.achievementImage.setImageResource(R.mipmap.achievementmsg5);
                        showAchievementMessage();
                        this.achievement5Shown = true;
                    }
                    break;
                case 10:
                    if (!this.achievement10Shown) {
                        if (getString(R.string.platform_id).startsWith("com.googleplay")) {
                            d.c.b.b.h.a achievementsClient = d.c.b.b.h.f.a(this, c.s.a.C(this));
                            String achievementId = getString(R.string.achievement_10_in_a_row);
                            ((n) achievementsClient).f(achievementId);
                        }

                        this.achievementImage.setImageResource(R.mipmap.achievementmsg10);
                        showAchievementMessage();
                        this.achievement10Shown = true;
                    }
                    break;
                case 15:
                    if (!this.achievement15Shown) {
                        if (getString(R.string.platform_id).startsWith("com.googleplay")) {
                            d.c.b.b.h.a achievementsClient = d.c.b.b.h.f.a(this, c.s.a.C(this));
                            String achievementId = getString(R.string.achievement_15_in_a_row);
                            ((n) achievementsClient).f(achievementId);
                        }

                        this.achievementImage.setImageResource(R.mipmap.achievementmsg15);
                        showAchievementMessage();
                        this.achievement15Shown = true;
                    }
                    break;
                case 20:
                    if (!this.achievement20Shown) {
                        if (getString(R.string.platform_id).startsWith("com.googleplay")) {
                            d.c.b.b.h.a achievementsClient = d.c.b.b.h.f.a(this, c.s.a.C(this));
                            String achievementId = getString(R.string.achievement_20_in_a_row);
                            ((n) achievementsClient).f(achievementId);
                        }

                        this.achievementImage.setImageResource(R.mipmap.achievementmsg20);
                        showAchievementMessage();
                        this.achievement20Shown = true;
                    }
                    break;
                case 25:
                    if (!this.achievement25Shown) {
                        if (getString(R.string.platform_id).startsWith("com.googleplay")) {
                            d.c.b.b.h.a achievementsClient = d.c.b.b.h.f.a(this, c.s.a.C(this));
                            String achievementId = getString(R.string.achievement_25_in_a_row);
                            ((n) achievementsClient).f(achievementId);
                        }

                        this.achievementImage.setImageResource(R.mipmap.achievementmsg25);
                        showAchievementMessage();
                        this.achievement25Shown = true;
                    }
                    break;

                default:
                    break;
            }
        }

        if (paramInt < 0) {
            // When lastAdQuestion equals questionIndex the bulb is hidden. Otherwise one or two
            // strikes lead to the same reward-ad check that loadQuestion makes.
            if (lastAdQuestion == questionIndex) {
                bulbButton.setEnabled(false);
                bulbButton.setVisibility(View.GONE);
            } else if (strikeCount == 2 | strikeCount == 1) {
                if(rewardAd == null) {
                    Log.d("QuizActivity", ">>>>> updateQuestion-> rewardvideo not ready!");

                    bulbButton.setEnabled(false);
                    bulbButton.setVisibility(View.GONE);
                    loadRewardAd();
                } else {
                    bulbButton.setEnabled(true);
                    bulbButton.setVisibility(View.VISIBLE);
                    animateBulb();
                }
            }
        }
    }

    /**
     * Waits one second with a throwaway CountDownTimer and then calls loadQuestion, leaving the
     * right-answer colouring and bonus text on screen in the meantime.
     */
    public void scheduleNextQuestion()
    {
        new CountDownTimer(1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) { }

            @Override
            public void onFinish() {
                loadQuestion();
          }
        }.start();
    }

    /**
     * Ends the round: plays the wrong sound, passes score as finalScore and the static strikeCount
     * as totalStrikes to ResultsActivity, and finishes this activity before starting that one. For
     * example, three strikes at 420 points sends 420 and 3.
     */
    public void openResults() {

        playWrongSound();

        Intent resultsIntent = new Intent(this, ResultsActivity.class);
        Bundle b = new Bundle();
        b.putInt("finalScore", score);
        b.putInt("totalStrikes", strikeCount);
        resultsIntent.putExtras(b);
        finish();
        startActivity(resultsIntent);
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // billingClient exists only on the com.googleplay platform, so the null check skips c()
        // everywhere else.
        if(billingClient != null)
            billingClient.c();
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for a reward ad again on every resume; the call does nothing when rewardAd is
        // already held.
        loadRewardAd();
    }

}
