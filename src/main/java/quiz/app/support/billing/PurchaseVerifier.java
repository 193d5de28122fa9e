/*
 * Checks a purchase signature against a Base64 X.509 RSA public key and returns false, instead of
 * throwing, on any empty input or any decoding, key or signature error.
 */
package quiz.app.support.billing;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

public class PurchaseVerifier {
    public static final String TAG = "PurchaseVerifier";

    // true only when signature is a SHA1withRSA signature of signedData under the X.509 RSA public key
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // TextUtils.isEmpty is true for null as well as for an empty string.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            // getBytes uses the platform default charset, UTF-8 on Android, so the signed data
            // must be checked in that encoding.
            verifier.update(signedData.getBytes());
            return verifier.verify(Base64.decode(signature, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException exception) {
            Log.w(TAG, "Purchase verification failed: " + exception);
            return false;
        }
    }
}
