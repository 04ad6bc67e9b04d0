/*
 * Connects a Play Billing client and handles the "assistive_touch_lifetime" in-app item: it
 * restores earlier purchases, loads the item's price, launches the purchase and completes it. The
 * constructor starts the connection; on a successful setup it passes owned purchases to
 * handlePurchases and sends a price query to PriceLoader. launchPurchase, called by
 * BillingSetupListener, queries the same SKU again and builds and starts the buy intent. c() takes
 * a result with a purchase list and also feeds handlePurchases. handlePurchases either
 * acknowledges an unacknowledged purchase, with purchaseListener receiving the result, or stores
 * the "purchased" preference and restarts MainActivity. The context, activity and billingClient
 * fields are shared by all of these and are set once in the constructor.
 */
package app.purchase;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.dorneza.easy.assistive.touch.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.quick.AppHelper;
import w1.d_2;
import w1.e_2;
import w1.g_2;
import w1.h_2;
import w1.i_2;
import w1.j_2;
import w1.l_2;
import w1.o_2;
import w1.r_2;
import w1.v_2;

/**
 * Passes itself into the BillingClientImpl it creates, so the client keeps a reference back to
 * this manager for the lifetime of the connection.
 */
public class PurchaseManager implements h_2 {

    /**
     * Used for preferences, toasts and starting MainActivity; the constructor throws if it is
     * null.
     */
    public Context context;
    /**
     * Finished after every successful unlock, and used as the launching activity for the buy
     * intent, including its PROXY_PACKAGE extra.
     */
    public MainActivity activity;
    /**
     * Always built as a BillingClientImpl in the constructor, which is why the acknowledge and
     * launch code can cast it.
     */
    public BillingClient billingClient;

    public w1.b_2 purchaseListener = new w1.b_2() {
        @Override
        public void a(e_2 billingResult) {
            // Any result whose code is not 0 is ignored, so the flag is written only on success;
            // the direct failure calls in handlePurchases change nothing unless their result code
            // is 0.
            if (billingResult.a == 0) {
                SharedPreferences.Editor editor = AppHelper.getPrefs(context).edit();
                editor.putBoolean("purchased", true);
                editor.apply();
                // A fresh MainActivity is started and this one finished so the screen is rebuilt;
                // apply() writes to disk later, but SharedPreferences serves the new value from
                // memory at once.
                Intent intent = new Intent(context, MainActivity.class);
                context.startActivity(intent);
                activity.finish();
            }

        }

    };

    public PurchaseManager(Context context,MainActivity activity){
        this.context=context;
        this.activity=activity;
        // The null check runs after both fields are assigned, but it throws before the billing
        // client is created or connected.
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        // The client is created before d() starts the connection below, so the field is set before
        // any setup callback can use it.
        billingClient= new BillingClientImpl(null, true, context, this);
        // Setup callback: nothing happens unless the result code is 0, and b() is left empty.
        billingClient.d(new w1.c_2() {
            @Override
            public void a(e_2 billingResult) {
                if (billingResult.a == 0) {
                    // Restore purchases that were already made
                    billingClient.b("inapp", new g_2() {
                        @Override
                        public void a(e_2 queryResult, List<Purchase> purchases) {
                            // A null or empty restored list is skipped, and this query's own
                            // result code is not checked.
                            if (purchases != null && purchases.size() > 0) {
                                handlePurchases(purchases);
                            }
                        }
                    });
                    // Load the price shown for the lifetime item
                    ArrayList<String> skuList = new ArrayList<String>();
                    // This SKU id and the "inapp" type are repeated in launchPurchase and
                    // handlePurchases; changing the product means changing all three places.
                    skuList.add("assistive_touch_lifetime");
                    i_2 priceQueryParams = new i_2();
                    priceQueryParams.a = "inapp";
                    priceQueryParams.b = new ArrayList<>(skuList);
                    // MainActivity.priceText stays unchanged until this query answers with code 0
                    // and a non-empty list.
                    billingClient.c(priceQueryParams, new PriceLoader(PurchaseManager.this));
                }
            }

            @Override
            public void b() {
            }
        });

    }

    /**
     * Called from the restore query, the already-owned query and c(); each purchase is matched by
     * product id, then acknowledged or unlocked based on its state and acknowledged flag.
     */
    public void handlePurchases(List<Purchase> purchases){
        for(Purchase purchase: purchases){
            // A null entry throws NullPointerException here and stops processing of the rest of
            // the list.
            Objects.requireNonNull(purchase);
            ArrayList<String> skuList = new ArrayList<String>();
            // Product ids come from the "productIds" array when present, otherwise from the single
            // "productId" key; if neither exists, the list stays empty and the purchase is
            // ignored.
            if (purchase.c.has("productIds")) {
                JSONArray productIds = purchase.c.optJSONArray("productIds");
                if (productIds != null) {
                    for (int x = 0; x < productIds.length(); ++x) {
                        skuList.add(productIds.optString(x));
                    }
                }
            } else if (purchase.c.has("productId")) {
                skuList.add(purchase.c.optString("productId"));
            }
            // Purchases of any other product are skipped without any callback.
            if (skuList.contains("assistive_touch_lifetime")) {
                // Missing keys default to state 1 and acknowledged true, so a purchase without
                // them is treated as already acknowledged and unlocks at once.
                int state = purchase.c.optInt("purchaseState", 1);
                boolean isAcknowledged = purchase.c.optBoolean("acknowledged", true);
                // Trace: state 0 or the default 1 gives 1 and continues; only state 4 gives 2,
                // which skips both branches below.
                int purchaseState = state != 4 ? 1 : 2;

                if (purchaseState == 1) {
                    if (!isAcknowledged) {
                        JSONObject obj = purchase.c;
                        // "token" is preferred and "purchaseToken" is the fallback; org.json's
                        // optString yields "" when both are missing, which the isEmpty check below
                        // catches.
                        String token = obj.optString("token", obj.optString("purchaseToken"));
                        if (token == null) {
                            throw new IllegalArgumentException("Purchase token must be set");
                        }
                        BillingClient billingClient = this.billingClient;
                        // The cast holds because the constructor always builds a
                        // BillingClientImpl.
                        BillingClientImpl client = (BillingClientImpl)billingClient;
                        w1.a_2 acknowledgeParams = new w1.a_2();
                        acknowledgeParams.a = token;
                        e_2 result;

                        // These checks run in order, and each rejected case hands one fixed o_2
                        // result to purchaseListener and stops.
                        if (!client.a()) {
                            result = o_2.l;
                            purchaseListener.a(result);

                        } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                            i4.a_2.f("BillingClient", "Please provide a valid purchase token.");
                            result = o_2.i;
                            purchaseListener.a(result);

                        } else if (!client.k) {
                           result = o_2.b;
                           purchaseListener.a(result);

                        } else if ((Future)client.h(new r_2(client, acknowledgeParams, purchaseListener), 30000L, new l_2(purchaseListener), client.e()) == null) {
                            result = client.g();
                            purchaseListener.a(result);
                        }
                    }
                    else
                    {
                        // The write is skipped when the flag is already set, but MainActivity is
                        // restarted either way, once for each acknowledged matching purchase.
                        if(!AppHelper.isPurchased(context)) {
                            SharedPreferences.Editor editor = AppHelper.getPrefs(context).edit();
                            editor.putBoolean("purchased", true);
                            editor.apply();
                        }
                        Intent intent = new Intent(this.context, MainActivity.class);
                        this.context.startActivity(intent);
                        activity.finish();
                    }



                }
            }
        }
    }

    /**
     * Queries the SKU details again instead of reusing PriceLoader's result; all remaining work
     * happens in the query callback.
     */
    public final void launchPurchase() {

        ArrayList<String> skuList = new ArrayList<String>();
        skuList.add("assistive_touch_lifetime");
        i_2 skuDetailsQueryParams = new i_2();
        skuDetailsQueryParams.a = "inapp";
        skuDetailsQueryParams.b = new ArrayList<>(skuList);


        billingClient.c(skuDetailsQueryParams, new j_2(){
            @Override
            public void a(e_2 billingResult1, List<SkuDetails> list) {

                if (billingResult1.a == 0) {
                    if (list!=null && list.size()>0) {
                        // Only the first returned item is used, and it is the only entry placed in
                        // skuDetailsList.
                        SkuDetails skuDetails = list.get(0);
                        ArrayList<SkuDetails> skuDetailsList = new ArrayList<>();
                        skuDetailsList.add(skuDetails);
                        if (skuDetailsList.isEmpty()) {
                            throw new IllegalArgumentException("SkuDetails must be provided.");
                        } else {
                            Iterator skuDetails1 = skuDetailsList.iterator();

                            while(skuDetails1.hasNext()) {
                                SkuDetails skuDetails2 = (SkuDetails)skuDetails1.next();
                                if (skuDetails2 == null) {
                                    throw new IllegalArgumentException("SKU cannot be null.");
                                }
                            }

                            // Rule for several items: all must share the first item's b() type and
                            // c() package value, but a play_pass_subs type on either side skips
                            // the comparison.
                            if (skuDetailsList.size() > 1) {
                                SkuDetails iterator = skuDetailsList.get(0);
                                String skuDetails2 = iterator.b();
                                String packageName = iterator.c();
                                Iterator builder = skuDetailsList.iterator();

                                while(builder.hasNext()) {
                                    SkuDetails params = (SkuDetails)builder.next();
                                    if (!skuDetails2.equals("play_pass_subs") &&
                                            !params.b().equals("play_pass_subs") && !skuDetails2.equals(params.b())) {
                                        throw new IllegalArgumentException("SKUs should have the same type.");
                                    }
                                }

                                builder = skuDetailsList.iterator();

                                while(builder.hasNext()) {
                                    SkuDetails params = (SkuDetails)builder.next();
                                    if (!skuDetails2.equals("play_pass_subs") && !params.b().equals("play_pass_subs") && !packageName.equals(params.c())) {
                                        throw new IllegalArgumentException("All SKUs must have the same package name.");
                                    }
                                }
                            }

                            d_2 flowParams = new d_2();
                            // a is true when the first item's c() value is non-empty; with b, c
                            // and d null, e 0 and g false, a is the only field that can trigger
                            // the extra-params check below.
                            flowParams.a = !((SkuDetails)skuDetailsList.get(0)).c().isEmpty();
                            flowParams.b = null;
                            flowParams.d = null;
                            flowParams.c = null;
                            flowParams.e = 0;
                            flowParams.f = skuDetailsList;
                            flowParams.g = false;

                            // Launch the billing flow for the selected item
                            BillingClientImpl client = (BillingClientImpl) billingClient;
                            Activity launchActivity = activity;
                            // Each capability check below reports a fixed o_2 result through
                            // client.f and returns before any request is sent.
                            if (!client.a()) {
                                client.f(o_2.l);
                                return;
                            }
                            ArrayList<SkuDetails> skus = new ArrayList<>();
                            // skus is a copy of flowParams.f, and its first entry supplies the
                            // type and package for the whole request.
                            skus.addAll(flowParams.f);
                            SkuDetails firstSku = skus.get(0);
                            String skuType = firstSku.b();
                            // Only a first item whose b() type is "subs" needs client.h.
                            if (skuType.equals("subs") && !client.h) {
                                i4.a_2.f("BillingClient", "Current client doesn't support subscriptions.");
                                client.f(o_2.n);
                                return;
                            }
                            if ((flowParams.g || flowParams.b != null || flowParams.d != null || flowParams.e != 0 || flowParams.a)
                                    && !client.j) {
                                i4.a_2.f("BillingClient", "Current client doesn't support extra params for buy intent.");
                                client.f(o_2.g);
                                return;
                            }
                            if (skus.size() > 1 && !client.o) {
                                i4.a_2.f("BillingClient", "Current client doesn't support multi-item purchases.");
                                client.f(o_2.o);
                                return;
                            }
                            // Joins each item's string form with ", ", so two items give "A, B";
                            // the text is used only in log messages.
                            String skuNames = "";
                            for (int i = 0; i < skus.size(); i++) {
                                skuNames = skuNames + skus.get(i);
                                if (i < skus.size() - 1) {
                                    skuNames = skuNames + ", ";
                                }
                            }
                            i4.a_2.e("BillingClient", "Constructing buy intent for " + skuNames + ", item type: " + skuType);
                            Handler handler;
                            Callable callable;
                            // When client.j is set, all extras go into a bundle for v_2; otherwise
                            // r_2 gets only the first item and its type. Both use client.c as the
                            // handler.
                            if (client.j) {
                                Bundle bundle = new Bundle();
                                // client.b is sent under this key in every bundle request.
                                bundle.putString("playBillingLibraryVersion", client.b);
                                if (flowParams.e != 0) {
                                    bundle.putInt("prorationMode", flowParams.e);
                                }
                                if (!TextUtils.isEmpty(flowParams.b)) {
                                    bundle.putString("accountId", flowParams.b);
                                }
                                if (!TextUtils.isEmpty(flowParams.d)) {
                                    bundle.putString("obfuscatedProfileId", flowParams.d);
                                }
                                if (flowParams.g) {
                                    bundle.putBoolean("vr", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putStringArrayList("skusToReplace",
                                            new ArrayList<>(Arrays.asList(new String[]{null})));
                                }
                                if (!TextUtils.isEmpty(flowParams.c)) {
                                    bundle.putString("oldSkuPurchaseToken", flowParams.c);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                // Added only when both client.k and client.p are set.
                                if (client.k && client.p) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                ArrayList<String> offerIdTokens = new ArrayList<>();
                                ArrayList<String> offerIds = new ArrayList<>();
                                ArrayList<Integer> offerTypes = new ArrayList<>();
                                ArrayList<String> serializedDocIds = new ArrayList<>();
                                boolean hasOfferIdTokens = false;
                                boolean hasOfferIds = false;
                                boolean hasOfferTypes = false;
                                boolean hasSerializedDocIds = false;
                                // The offer lists get one entry per item, empty or not, so their
                                // indices match skus; skuDetailsTokens takes only non-empty
                                // values, so its indices may not match.
                                for (int i = 0; i < skus.size(); i++) {
                                    SkuDetails sku = skus.get(i);
                                    if (!sku.b.optString("skuDetailsToken").isEmpty()) {
                                        skuDetailsTokens.add(sku.b.optString("skuDetailsToken"));
                                    }
                                    String offerIdToken = "";
                                    // sku.a is parsed as JSON to read offer_id_token; a parse
                                    // failure leaves the token empty instead of stopping the
                                    // launch.
                                    try {
                                        offerIdToken = new JSONObject(sku.a).optString("offer_id_token");
                                    } catch (JSONException e) {}
                                    String offerId = sku.b.optString("offer_id");
                                    int offerType = sku.b.optInt("offer_type");
                                    String serializedDocId = sku.b.optString("serializedDocid");
                                    offerIdTokens.add(offerIdToken);
                                    hasOfferIdTokens |= !TextUtils.isEmpty(offerIdToken);
                                    offerIds.add(offerId);
                                    hasOfferIds |= !TextUtils.isEmpty(offerId);
                                    offerTypes.add(Integer.valueOf(offerType));
                                    // An offer_type of 0, which is also optInt's default for a
                                    // missing key, does not count as present.
                                    hasOfferTypes |= offerType != 0;
                                    hasSerializedDocIds |= !TextUtils.isEmpty(serializedDocId);
                                    serializedDocIds.add(serializedDocId);
                                }
                                // Each list is attached only when at least one entry is non-empty
                                // or non-zero, so an item with no offer data adds none of these
                                // keys.
                                if (!skuDetailsTokens.isEmpty()) {
                                    bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                }
                                if (hasOfferIdTokens) {
                                    // Offer id tokens need client.m; without it the launch stops
                                    // after reporting o_2.h.
                                    if (!client.m) {
                                        client.f(o_2.h);
                                        return;
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                }
                                if (hasOfferIds) {
                                    bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds);
                                }
                                if (hasOfferTypes) {
                                    bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes);
                                }
                                if (hasSerializedDocIds) {
                                    bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                }
                                boolean hasSkuPackageName;
                                // hasSkuPackageName is used below to choose the request number
                                // passed to v_2.
                                if (!TextUtils.isEmpty(firstSku.c())) {
                                    bundle.putString("skuPackageName", firstSku.c());
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                if (skus.size() > 1) {
                                    ArrayList<String> additionalSkus = new ArrayList<>(skus.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(skus.size() - 1);
                                    for (int i = 1; i < skus.size(); i++) {
                                        additionalSkus.add(skus.get(i).a());
                                        additionalSkuTypes.add(skus.get(i).b());
                                    }
                                    bundle.putStringArrayList("additionalSkus", additionalSkus);
                                    bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                }
                                // The proxy package name comes from the launching activity's own
                                // intent; if that package is not installed, the text "package not
                                // found" is sent instead of failing.
                                if (!TextUtils.isEmpty(launchActivity.getIntent().getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = launchActivity.getIntent().getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion",
                                                client.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException e) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion;
                                // Trace: client.n with a package name gives 15; otherwise client.k
                                // gives 9; otherwise g picks 7 or 6, and since g is false here,
                                // that last case gives 6.
                                if (client.n && hasSkuPackageName) {
                                    apiVersion = 15;
                                } else if (client.k) {
                                    apiVersion = 9;
                                } else {
                                    apiVersion = flowParams.g ? 7 : 6;
                                }
                                callable = new v_2(client, apiVersion, firstSku, skuType, flowParams, bundle);
                                handler = client.c;
                            } else {
                                callable = new r_2(client, firstSku, skuType);
                                handler = client.c;
                            }
                            // Waits up to 5000 ms on the current thread for the response bundle,
                            // so this callback blocks until the request answers or times out.
                            Future future = client.h(callable, 5000L, null, handler);
                            try {
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                // A non-zero response code is copied with its debug message into a
                                // new e_2 for client.f, and no activity is started.
                                int responseCode = i4.a_2.a(response, "BillingClient");
                                String debugMessage = i4.a_2.d(response, "BillingClient");
                                if (responseCode != 0) {
                                    i4.a_2.f("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    e_2 errorResult = new e_2();
                                    errorResult.a = responseCode;
                                    errorResult.b = debugMessage;
                                    client.f(errorResult);
                                    return;
                                }
                                // On success, ProxyBillingActivity is started from the launching
                                // activity and given the BUY_INTENT PendingIntent from the
                                // response.
                                Intent intent = new Intent(launchActivity, ProxyBillingActivity.class);
                                intent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                launchActivity.startActivity(intent);
                            } catch (TimeoutException | CancellationException e) {
                                i4.a_2.f("BillingClient",
                                        "Time out while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                client.f(o_2.m);
                            } catch (Exception e) {
                                i4.a_2.f("BillingClient",
                                        "Exception while launching billing flow: ; for sku: " + skuNames + "; try to reconnect");
                                client.f(o_2.l);
                            }

                        }

                    }
                    else {
                        // An empty or null item list shows a long toast and logs the same text.
                        Toast.makeText(context, "Purchase Item not Found", Toast.LENGTH_LONG).show();
                        Log.d("billingtest", ""+"Purchase Item not Found");
                    }

                } else {
                    // A failed query code is only logged, so the user sees nothing.
                    Log.d("billingtest", ""+billingResult1.b);
                }
            }
        });

    }

    /**
     * Only code 0 with a non-null list and code 7 are handled; code 0 with a null list and every
     * other code are dropped without any feedback.
     */
    public void c(e_2 billingResult, List<Purchase> list) {
        int responseCode = billingResult.a;
        if (responseCode == 0 && list!=null) {
            handlePurchases(list);
        } else  if (responseCode == 7) {
            // Item already owned: look up the existing purchases
            billingClient.b("inapp", new g_2() {
                @Override
                public void a(e_2 queryResult, List<Purchase> purchases) {
                    if (purchases != null) {
                        handlePurchases(purchases);
                    }
                }
            });
        }
    }
}
