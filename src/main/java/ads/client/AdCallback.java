/*
 * Callback across an IInterface boundary that receives event reports, each paired with a target.
 */
package ads.client;

import android.os.IInterface;

public abstract interface AdCallback extends IInterface{


    public abstract  void onEventReport(ReportTarget target, String string);



}
