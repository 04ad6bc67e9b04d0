/*
 * Robolectric test of the main screen's FAQ list. Tapping a question's expand field inserts its
 * answer as a new row right below it, and tapping again removes that row. setUp clears the static
 * prefs handle and the billing test purchases, so the main screen starts with no purchases left
 * over from earlier tests.
 */
package app.shortcut.ui;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.dorneza.easy.assistive.touch.MainActivity;
import com.dorneza.easy.assistive.touch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.quick.AppHelper;

@RunWith(RobolectricTestRunner.class)
public class FaqAdapterTest {

    @Before
    public void setUp() {
        AppHelper.prefs = null;
        BillingClientImpl.testPurchases = new ArrayList<>();
    }

    private static FaqAdapter.FaqViewHolder row(RecyclerView list, int position) {
        // Idling the main looper lets the RecyclerView lay out after an adapter change, so the
        // holder for a newly inserted position exists before it is looked up.
        shadowOf(getMainLooper()).idle();
        return (FaqAdapter.FaqViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static int arrow(FaqAdapter.FaqViewHolder row) {
        // Identifies the arrow by the drawable resource it was created from, so it can be compared
        // with a resource id.
        return shadowOf(row.arrow.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tappingAQuestionShowsItsAnswerBelowItAndTappingAgainHidesIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.faq_list);
        String[] questions = activity.getResources().getStringArray(R.array.faq_questions);
        String answer = activity.getResources().getStringArray(R.array.faq_answers)[0];
        FaqAdapter adapter = (FaqAdapter) list.getAdapter();
        assertEquals(questions.length, adapter.getItemCount());
        FaqAdapter.FaqViewHolder first = row(list, 0);

        // Expanding adds one row: the answer sits at position 1 with its own expand field hidden,
        // the second question moves to index 2, and the first row's arrow switches to the down
        // drawable.
        first.expandField.performClick();
        assertEquals(questions.length + 1, adapter.getItemCount());
        assertEquals(answer, row(list, 1).title.getText().toString());
        assertEquals(View.GONE, row(list, 1).expandField.getVisibility());
        assertEquals(questions[1], adapter.items.get(2).name);
        assertEquals(R.drawable.ic_keyboard_arrow_down_24dp, arrow(first));

        // Collapsing restores the row count, puts the second question back at position 1 and turns
        // the arrow back to up.
        first.expandField.performClick();
        assertEquals(questions.length, adapter.getItemCount());
        assertEquals(questions[1], row(list, 1).title.getText().toString());
        assertEquals(R.drawable.ic_baseline_keyboard_arrow_up_24, arrow(first));
    }
}
