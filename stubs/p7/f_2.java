// Stand-in for the guide-tooltip library (p7): shows a title next to a target view until tapped.
package p7;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class f_2 extends FrameLayout implements View.OnClickListener {

    public interface DismissListener {
        void onDismiss(View target);
    }

    public final View target;
    public final DismissListener listener;

    f_2(a_2 builder) {
        super(builder.context);
        target = builder.a;
        listener = builder.e;
        setBackgroundColor(0x88000000);
        setOnClickListener(this);
        TextView title = new TextView(builder.context);
        title.setText(builder.b);
        title.setTextColor(Color.WHITE);
        title.setBackgroundColor(0xFF3F51B5);
        title.setPadding(24, 16, 24, 16);
        // Below the target, on the side of the screen the target is on.
        int[] at = new int[2];
        target.getLocationInWindow(at);
        int width = getResources().getDisplayMetrics().widthPixels;
        boolean right = at[0] + target.getWidth() / 2 > width / 2;
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | (right ? Gravity.RIGHT : Gravity.LEFT));
        lp.topMargin = at[1] + target.getHeight();
        lp.leftMargin = right ? 0 : at[0];
        lp.rightMargin = right ? Math.max(0, width - at[0] - target.getWidth()) : 0;
        addView(title, lp);
    }

    /** Shows the guide over the whole activity. */
    public void e() {
        ((ViewGroup) ((Activity) getContext()).getWindow().getDecorView()).addView(this,
                new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onClick(View v) {
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onDismiss(target);
        }
    }

    /** Builder: a target view, b title, c gravity (kept, the guide places itself), e dismiss listener. */
    public static class a_2 {
        public final Context context;
        public View a;
        public String b;
        public int c;
        public DismissListener e;

        public a_2(Context context) {
            this.context = context;
        }

        public f_2 a() {
            return new f_2(this);
        }
    }
}
