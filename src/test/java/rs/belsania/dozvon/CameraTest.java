/*
 * Checks the QR code screen from a signed-in MainActivity. Each test builds a QR picture with
 * ZXing and places it in the static CameraDevice.scene field, which the camera screen reads its
 * frames from. A code holding plain text leaves the scanner open with a hint, and a code holding a
 * contact link opens that person's card.
 */
package rs.belsania.dozvon;

import static org.junit.Assert.assertTrue;
import static rs.belsania.dozvon.AuthTest.showing;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.DozvonServer;
import unnamed.CameraDevice;

/**
 * The QR code screen: the camera (the stand-in device, with a picture held up to its lens) is bound
 * through TaskDispatcher kind 7, and the frame analyzer reads the code in its frames.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    static final DozvonServer server = DozvonServer.start();

    @BeforeClass
    public static void pointTheAppAtTheServer() {
        AuthTest.pointAt(server);
    }

    /** A printed QR code holding the text. */
    static Bitmap qr(String text) throws Exception {
        // Encodes the text at 240 by 240 pixels, the same size as the bitmap created on the next
        // line, so each matrix cell maps to exactly one pixel.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // A set cell becomes a black pixel and a clear cell a white one, giving a
                // printed-looking code.
                picture.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            }
        }
        return picture;
    }

    @Test
    public void aContactLinksQrCodeOpensThePersonsCardAndOtherTextLeavesTheScannerOn() throws Exception {
        String link = ContactsTest.linkOf(ContactsTest.account(server, "Sava", "sava"));
        String phone = ContactsTest.account(server, "Ana", "ana" + ContactsTest.next);
        Screen screen = AuthTest.signIn(Robolectric.buildActivity(MainActivity.class).setup().get(), phone.substring(2), "secret-pass");
        showing(screen, "Find someone");
        // The picture is in place before "QR code" is clicked, so the scanner's first frames
        // already show the plain-text code.
        CameraDevice.scene = qr("Hello from a poster");
        screen.click("QR code");
        showing(screen, "This QR code is not a contact link. Hold up another one.");
        CameraDevice.scene = qr(link);
        showing(screen, "Sava");
        assertTrue(screen.texts().contains("Add to contacts"));
        // Clears the shared scene so later camera users start without a picture.
        CameraDevice.scene = null;
    }
}
