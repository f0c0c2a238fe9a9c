package cn.callerio.news.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewStubProxy;
import app.market.binding.MarketActivityBinding;
import cn.callerio.news.R;
import com.youth.mob.basic.databinding.YouthDialogInstallPromptBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The binding layer as screens use it: a data binding inflates its tagged layout, maps its views,
 * its included card and its view stub, and rebinds on the main looper; the mapper makes the
 * binding of the layout it is given; a view binding finds its views by id.
 */
@RunWith(RobolectricTestRunner.class)
public class DataBindingLayerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void dataBindingMapsItsViewsAndTheIncludedCard() {
        // the article-relate red-packet dialog's binding: a tagged host holds the ad card include
        DialogArticleRelateRedBinding binding = DialogArticleRelateRedBinding.inflate(inflater);

        assertTrue(binding instanceof DialogArticleRelateRedBindingImpl);
        View root = binding.getRoot();
        assertTrue(root instanceof FrameLayout);
        assertNull(root.getTag());
        assertSame(binding, DataBindingUtil.getBinding(root));
        assertSame(root.findViewById(R.id.tv_dialog_title), binding.tvDialogTitle);
        assertSame(root.findViewById(R.id.cl_reward_double_info), binding.clRewardDoubleInfo);

        MobViewDialogListFlowBinding card = binding.listFlowMediaContainer;
        assertTrue(card instanceof MobViewDialogListFlowBindingImpl);
        assertTrue(card.getRoot().getParent() instanceof LinearLayout);
        assertSame(root, card.getRoot().getParent().getParent());
        assertSame(card, DataBindingUtil.getBinding(card.getRoot()));
        assertSame(card.getRoot().findViewById(R.id.mobMediaTitle), card.mobMediaTitle);

        // the first binding pass is posted to the main looper, for the card as well
        assertTrue(binding.hasPendingBindings());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(binding.hasPendingBindings());
        assertFalse(card.hasPendingBindings());
    }

    @Test
    public void viewStubInflatesOnceAndReportsItsRoot() {
        // the market screen's binding: the guide overlay waits in a ViewStub
        MarketActivityBinding binding = MarketActivityBinding.inflate(inflater);
        ViewStubProxy guide = binding.guide;
        assertFalse(guide.isInflated());
        assertNull(guide.getRoot());
        assertSame(binding.rewardView.getRoot(), binding.rewardView.rewardCount.getParent());

        guide.getViewStub().inflate();

        assertTrue(guide.isInflated());
        assertNull(guide.getViewStub());
        assertTrue(guide.getRoot().findViewById(cn.callerio.news.module.market.R.id.marketGuideCount) instanceof TextView);
        assertSame(binding.getRoot(), guide.getRoot().getParent());
    }

    @Test
    public void inflatingIntoAParentBindsTheAddedChild() {
        FrameLayout parent = new FrameLayout(context);
        DialogArticleRelateRedBinding binding = DialogArticleRelateRedBinding.inflate(inflater, parent, true);

        assertEquals(1, parent.getChildCount());
        assertSame(parent.getChildAt(0), binding.getRoot());
    }

    @Test
    public void mapperMakesTheBindingOfTheLayoutOnce() {
        // the lottery result dialog's layout, inflated plainly, as an adapter or holder does
        View view = inflater.inflate(R.layout.dialog_reward_lottery_result, null);

        DialogRewardLotteryResultBinding binding = DialogRewardLotteryResultBinding.bind(view);
        assertTrue(binding instanceof DialogRewardLotteryResultBindingImpl);
        assertSame(view.findViewById(R.id.dialogTitle), binding.dialogTitle);
        // a second bind, and the adapter library's bind(View), return the binding the root holds
        assertSame(binding, DialogRewardLotteryResultBinding.bind(view));
        assertSame(binding, DataBindingUtil.bind(view));

        try {
            DataBindingUtil.bind(new FrameLayout(context));
            fail("a view of no binding layout has no binding");
        } catch (IllegalArgumentException expected) {
            // as androidx reports it
        }
    }

    @Test
    public void viewBindingFindsItsViewsOrNamesTheFirstMissingOne() {
        // the install prompt of the direct-download ad
        YouthDialogInstallPromptBinding binding = YouthDialogInstallPromptBinding.inflate(inflater);
        assertSame(binding.getRoot().findViewById(com.youth.mob.basic.R.id.marketInstallAction),
                binding.marketInstallAction);
        assertSame(binding.getRoot().findViewById(com.youth.mob.basic.R.id.marketInstallTitle),
                binding.marketInstallTitle);

        try {
            YouthDialogInstallPromptBinding.bind(new FrameLayout(context));
            fail("a layout without the views cannot be bound");
        } catch (NullPointerException expected) {
            assertEquals("Missing required view with ID: cn.callerio.news:id/marketInstallAction",
                    expected.getMessage());
        }
    }
}
