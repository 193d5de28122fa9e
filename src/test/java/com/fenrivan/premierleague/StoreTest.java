/*
 * Robolectric tests of the in-app purchase that clears strikes. store() casts the activity's
 * billingClient to d_2 so that tests can call its answerNextFlow, history and consumed.
 * strikeOffer() plays to the third strike to raise the purchase dialog, and resultsOpened() checks
 * that the game then ended on ResultsActivity. sign() makes SHA1withRSA signatures, so
 * PurchaseVerifier can be tried with freshly generated key pairs.
 */
package com.fenrivan.premierleague;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.fenrivan.premierleague.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryRecord;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import d.a.a.a.d_2;
import quiz.app.support.QuizData;
import quiz.app.support.billing.PurchaseVerifier;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {

    static d_2 store(QuizActivity quiz) {
        return (d_2) quiz.billingClient;
    }

    static AlertDialog strikeOffer(QuizActivity quiz) throws Exception {
        strikeOut(quiz);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static Intent resultsOpened(QuizActivity quiz) {
        Intent results = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ResultsActivity.class.getName(), results.getComponent().getClassName());
        assertTrue(quiz.isFinishing());
        return results;
    }

    static String sign(KeyPair keys, String data) throws Exception {
        Signature signer = Signature.getInstance("SHA1withRSA");
        signer.initSign(keys.getPrivate());
        // getBytes() uses the default charset; the JSON used here is plain ASCII, so the signed
        // bytes are the same under any such charset.
        signer.update(data.getBytes());
        return Base64.encodeToString(signer.sign(), Base64.NO_WRAP);
    }

    @Test
    public void setupConnectsTheStoreAndFetchesClearStrikes() {
        QuizActivity quiz = launch().get();

        // d() returns true here and false after destroy (see the last test), and exactly one
        // product, clear_strikes, is listed.
        assertTrue(quiz.billingClient.d());
        assertEquals(1, quiz.productDetails.size());
        assertEquals("clear_strikes", quiz.productDetails.get(0).productId);
    }

    @Test
    public void thirdStrikeOffersThePurchaseAndNoEndsTheGame() throws Exception {
        QuizActivity quiz = launch().get();

        AlertDialog offer = strikeOffer(quiz);

        assertEquals("Purchase All Strikes?", shadowOf(offer).getTitle().toString());
        assertEquals("Yes", offer.getButton(BUTTON_POSITIVE).getText().toString());
        assertEquals("No", offer.getButton(BUTTON_NEGATIVE).getText().toString());
        // The dialog cannot be cancelled, so only Yes or No close it; No ends the game with the
        // current score and 3 strikes.
        assertFalse(shadowOf(offer).isCancelable());
        offer.getButton(BUTTON_NEGATIVE).performClick();
        idle(100);
        Intent results = resultsOpened(quiz);
        assertEquals(quiz.score, results.getIntExtra("finalScore", -1));
        assertEquals(3, results.getIntExtra("totalStrikes", -1));
    }

    @Test
    public void yesRunsThePurchaseFlowWhichTheStoreCancels() throws Exception {
        QuizActivity quiz = launch().get();

        strikeOffer(quiz).getButton(BUTTON_POSITIVE).performClick();
        idle(100);

        // With no flow scripted, the toast must start with response code 1, the cancel this test's
        // name refers to.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Purchase problem!:1 "));
        resultsOpened(quiz);
    }

    @Test
    public void purchaseNotSignedByGoogleIsRefused() throws Exception {
        QuizActivity quiz = launch().get();
        KeyPair notGoogle = KeyPairGenerator.getInstance("RSA").generateKeyPair();
        String json = "{\"purchaseToken\":\"token-1\",\"purchaseState\":1}";
        // The purchase is signed with a freshly generated key, not the one the app verifies
        // against.
        store(quiz).answerNextFlow(0, Collections.singletonList(new Purchase(json, sign(notGoogle, json))));

        strikeOffer(quiz).getButton(BUTTON_POSITIVE).performClick();
        idle(100);

        assertEquals("Error : Invalid Signature Purchase", ShadowToast.getTextOfLatestToast());
        resultsOpened(quiz);
        // A refused purchase changes nothing: strikes stay, slot 3 stays taken, nothing is
        // consumed, and purchased reads 0 rather than the default -1, so the key was written.
        assertNotEquals(0, QuizActivity.strikeCount);
        assertEquals(QuizData.strikeImages[2], shadowOf(quiz.strike3Image.getDrawable()).getCreatedFromResId());
        assertEquals(0, quiz.getSharedPreferences("2131755050_MyPreferences", 0).getInt("purchased", -1));
        assertTrue(store(quiz).consumed.isEmpty());
    }

    @Test
    public void alreadyOwnedConsumesEachRecordOfThePurchaseHistory() throws Exception {
        QuizActivity quiz = launch().get();
        // The second record has no purchaseToken field, only token, yet both tokens must be
        // consumed, in order.
        store(quiz).history.put("inapp", Arrays.asList(new PurchaseHistoryRecord("{\"purchaseToken\":\"owned-1\"}"),
                new PurchaseHistoryRecord("{\"token\":\"owned-2\"}")));
        store(quiz).answerNextFlow(7, null);

        strikeOffer(quiz).getButton(BUTTON_POSITIVE).performClick();
        idle(100);

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Purchase problem!:7 "));
        assertEquals(Arrays.asList("owned-1", "owned-2"), store(quiz).consumed);
        resultsOpened(quiz);
    }

    @Test
    public void purchaseVerifierAcceptsOnlyASignatureOfTheDataUnderItsKey() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        KeyPair keys = generator.generateKeyPair();
        String key = Base64.encodeToString(keys.getPublic().getEncoded(), Base64.NO_WRAP);
        String otherKey = Base64.encodeToString(generator.generateKeyPair().getPublic().getEncoded(), Base64.NO_WRAP);
        String data = "{\"purchaseToken\":\"token-1\"}";
        String signature = sign(keys, data);

        assertTrue(PurchaseVerifier.verifyPurchase(key, data, signature));
        // Each false case changes one input: the data (token-1 becomes token-2), the key, an
        // unrelated Base64 string as the key, or an empty key, data or signature.
        assertFalse(PurchaseVerifier.verifyPurchase(key, data.replace('1', '2'), signature));
        assertFalse(PurchaseVerifier.verifyPurchase(otherKey, data, signature));
        assertFalse(PurchaseVerifier.verifyPurchase("bm90IGEga2V5", data, signature));
        assertFalse(PurchaseVerifier.verifyPurchase("", data, signature));
        assertFalse(PurchaseVerifier.verifyPurchase(key, "", signature));
        assertFalse(PurchaseVerifier.verifyPurchase(key, data, ""));
    }

    @Test
    public void destroyEndsTheStoreConnection() {
        ActivityController<QuizActivity> game = launch();
        d_2 store = store(game.get());

        // The whole lifecycle runs to destroy; the reference taken beforehand shows the state of
        // the client afterwards.
        game.pause().stop().destroy();

        assertFalse(store.d());
    }
}
