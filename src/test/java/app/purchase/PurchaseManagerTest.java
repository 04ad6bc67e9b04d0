/*
 * Robolectric tests of the lifetime purchase flow as seen from the main screen. Purchases and
 * product details are placed in BillingClientImpl's static test lists before MainActivity starts.
 * The tests then read back the purchase button, the stored purchased flag, toasts and the activity
 * the screen starts. The prefs handle, database instance, price text and both lists are static, so
 * setUp clears them to keep one test's purchase from carrying into the next.
 */
package app.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.Button;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;
import com.dorneza.easy.assistive.touch.logic.model.mydb;
import com.dorneza.easy.assistive.touch.ui.activities.ChangeQuickBallTest;
import com.dorneza.easy.assistive.touch.ui.activities.changequickball;
import com.dorneza.easy.assistive.touch.ui.activities.customaction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import app.quick.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppHelper.prefs = null;
        mydb.instance = null;
        MainActivity.priceText = null;
        BillingClientImpl.testPurchases = new ArrayList<>();
        BillingClientImpl.testItems = new ArrayList<>();
    }

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Each JSON string becomes one purchase reported by the billing client; it must be handed in
     * before start() for the screen to see it.
     */
    private void hand(String json) throws Exception {
        BillingClientImpl.testPurchases.add(new Purchase(json));
    }

    @Test
    public void aFreshInstallIsUnpaid() {
        MainActivity main = start();
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_purchase).getVisibility());
        assertNull(MainActivity.priceText);
        // Both editor screens keep their ad container visible while nothing has been bought.
        for (Class<? extends Activity> editor : new Class[]{customaction.class, changequickball.class}) {
            Activity screen = Robolectric.buildActivity(editor).setup().get();
            assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_view_container).getVisibility());
        }
    }

    @Test
    public void aLifetimePurchaseIsRestoredWhenTheManagerConnects() throws Exception {
        // For an already acknowledged lifetime purchase, the screen stores purchased=true, starts
        // a fresh MainActivity and finishes itself, and the next start hides the purchase button.
        hand("{\"productId\":\"assistive_touch_lifetime\",\"purchaseState\":1,\"acknowledged\":true}");
        MainActivity main = start();
        assertTrue(AppHelper.getPrefs(app).getBoolean("purchased", false));
        assertTrue(AppHelper.isPurchased(app));
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
        assertEquals(View.GONE, start().findViewById(R.id.btn_purchase).getVisibility());
    }

    @Test
    public void aNewLifetimePurchaseIsAcknowledgedThenStored() throws Exception {
        // This purchase is not yet acknowledged and carries a token, so the test polls until the
        // screen finishes before checking that the handed purchase was marked acknowledged and the
        // flag stored.
        hand("{\"productId\":\"assistive_touch_lifetime\",\"purchaseState\":1,\"acknowledged\":false,\"purchaseToken\":\"t2\"}");
        MainActivity main = start();
        ChangeQuickBallTest.waitFor(main::isFinishing);
        assertTrue(BillingClientImpl.testPurchases.get(0).c.getBoolean("acknowledged"));
        assertTrue(AppHelper.isPurchased(app));
        assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aHandedInItemsPriceShowsOnThePurchaseButton() throws Exception {
        // The lifetime item's price is wrapped in parentheses ahead of the button's Forever
        // Unlimited label.
        BillingClientImpl.testItems.add(new SkuDetails("{\"productId\":\"assistive_touch_lifetime\",\"price\":\"$2.99\"}"));
        Button purchase = start().findViewById(R.id.btn_purchase);
        assertEquals("($2.99) Forever Unlimited", purchase.getText().toString());
    }

    @Test
    public void pendingOrOtherPurchasesAreNotRestored() throws Exception {
        // Neither a lifetime purchase in state 4 nor an acknowledged purchase of another product
        // unlocks the app, and the screen stays open.
        hand("{\"productId\":\"assistive_touch_lifetime\",\"purchaseState\":4,\"acknowledged\":true}");
        hand("{\"productIds\":[\"other_item\"],\"purchaseState\":1,\"acknowledged\":true}");
        MainActivity main = start();
        assertFalse(AppHelper.isPurchased(app));
        assertFalse(main.isFinishing());
    }

    @Test
    public void aPurchaseWithNoItemFoundShowsTheToastAndStoresNothing() {
        MainActivity main = start();
        // With no product details handed in, tapping the purchase button only shows the not-found
        // toast: no purchased key is written and no activity starts.
        main.findViewById(R.id.btn_purchase).performClick();
        assertEquals("Purchase Item not Found", ShadowToast.getTextOfLatestToast());
        assertFalse(AppHelper.getPrefs(app).contains("purchased"));
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
