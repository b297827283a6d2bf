/*
 * A move list filter made of a row of four learn method chips in movesRecycler, a version group
 * label that reports clicks, and a not-found view. Choosing a chip maps its position to a
 * LearnMethod, marks that chip selected and posts UpdateLearnMethodMessage on the default
 * EventBus. Version group changes arrive back as UpdateVersionGroupMessage while the view is
 * attached. The chip order is level up, tutor, egg, machine, and that order is repeated in three
 * places, which must stay in step.
 */
package com.welbetec.pokedex.view;


import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.message.UpdateLearnMethodMessage;
import com.welbetec.pokedex.message.UpdateVersionGroupMessage;
import com.welbetec.pokedex.model.LearnMethod;
import com.welbetec.pokedex.model.VersionGroup;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import kotlin.jvm.functions.Function1;

import java.util.Iterator;
import java.util.List;


import org.greenrobot.eventbus.ThreadMode;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import app.pokedex.widget.MoveFilterAdapter;
import app.pokedex.widget.MoveFilterItem;

public final class MoveFilterView extends RelativeLayout {
    public static final int DEFAULT_FLAG;
    public LearnMethod activeLearnMethod;
    public VersionGroup activeVersionGroup;
    public boolean hasMovesToShow;
    /**
     * A fixed list of four MoveFilterItem chips, indexed by learn method as built in the
     * constructor. setActiveLearnMethod flips their selected flags in place.
     */
    public final List learnMethodFilters;
    public final RecyclerView movesRecycler;
    public final NotFoundView notFoundView;
    public Function1 onVersionGroupClicked;
    public final TextView versionGroupText;
    public final TextView versionText;

    static {
        DEFAULT_FLAG = 0;
    }

    public MoveFilterView(Context context) {
        this(context, null, 6, 0);
    }

    public final Function1 getOnVersionGroupClicked() {
        return this.onVersionGroupClicked;
    }

    @SuppressLint("NotifyDataSetChanged")
    public final void setActiveLearnMethod(LearnMethod value) {
        this.activeLearnMethod = value;
        // The message is posted before the chip state changes, and the switch reads the field, so
        // a null value throws NullPointerException after the post.
        EventBus.getDefault().post(new UpdateLearnMethodMessage(value));
        int i;
        // Maps the method to its chip index: TUTOR is 1, EGG is 2, MACHINE is 3, and LEVEL_UP or
        // any other value is 0. This matches the items array in the constructor.
        switch (this.activeLearnMethod) {
            case TUTOR:
                i = 1;
                break;
            case EGG:
                i = 2;
                break;
            case MACHINE:
                i = 3;
                break;
            default:
                i = 0;
        }

        List ctx = this.learnMethodFilters;
        Iterator iterator = ctx.iterator();

        // Every chip is cleared first, so exactly one is selected after the next step.
        while (iterator.hasNext()) {
            MoveFilterItem it = (MoveFilterItem) iterator.next();
            it.selected = false;
        }

        MoveFilterItem it = (MoveFilterItem) ctx.get(i);
        it.selected = true;

        RecyclerView recyclerView = this.movesRecycler;
        // Rebinds all chips so the cleared flags and the newly set flag are drawn.
        Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final void setOnVersionGroupClicked(Function1 function1) {
        this.onVersionGroupClicked = function1;
    }

    public MoveFilterView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public /* synthetic */ MoveFilterView(Context context, AttributeSet attributeSet, int i,
            int i10) {
        this(context, (i & 2) != 0 ? null : attributeSet, 0);
    }

    public final LearnMethod getActiveLearnMethod() {
        return this.activeLearnMethod;
    }

    public final VersionGroup getActiveVersionGroup() {
        return this.activeVersionGroup;
    }

    public final boolean getHasMovesToShow() {
        return this.hasMovesToShow;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow. Messages therefore reach
        // the view only while it is attached, and the bus does not keep a detached view.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onReceiveMessage(UpdateVersionGroupMessage updateVersionGroupMessage) {
        String versionGroupName = updateVersionGroupMessage.getVersionGroup().name();
        this.versionGroupText.setText(versionGroupName);
    }

    public final void setActiveVersionGroup(VersionGroup value) {
        // Stores the group that the label click reports and requests a redraw. The label text is
        // not changed here.
        this.activeVersionGroup = value;
        this.invalidate();
    }

    public final void setHasMovesToShow(boolean z) {
        // Starts at 8 (GONE), which hides the not-found view when there are moves to show. false
        // switches it to 0 (VISIBLE).
        int visibility = 8;
        this.hasMovesToShow = z;
        NotFoundView notFound = this.notFoundView;
        if (!z) {
            visibility = 0;
        }

        notFound.setVisibility(visibility);
    }

    public MoveFilterView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View inflate;

        LayoutInflater from = LayoutInflater.from(context);
        inflate = from.inflate(R.layout.pokedex_layout_view_move_filter, this);

        View findViewById = inflate.findViewById(R.id.layout_version_group);
        ViewGroup viewGroup = (ViewGroup) findViewById;

        findViewById = inflate.findViewById(R.id.tv_version_group);
        TextView textView = (TextView) findViewById;
        this.versionGroupText = textView;

        findViewById = inflate.findViewById(R.id.tv_level);
        TextView textView1 = (TextView) findViewById;
        this.versionText = textView1;

        findViewById = inflate.findViewById(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) findViewById;
        this.movesRecycler = recyclerView;

        findViewById = inflate.findViewById(R.id.notFoundView);
        NotFoundView notFoundViewA = (NotFoundView) findViewById;
        this.notFoundView = notFoundViewA;
        String levelUpText = context.getString(R.string.pokedex_level_up);
        String tutorText = context.getString(R.string.pokedex_tutor);
        String eggText = context.getString(R.string.pokedex_egg);
        String machineText = context.getString(R.string.pokedex_technical_machine);
        MoveFilterItem[] items = new MoveFilterItem[4];
        items[0] = new MoveFilterItem(levelUpText, true);
        items[1] = new MoveFilterItem(tutorText, false);
        items[2] = new MoveFilterItem(eggText, false);
        items[3] = new MoveFilterItem(machineText, false);

        this.learnMethodFilters = CollectionsKt.listOf(items);
        // This starting state matches items[0] being selected, since LEVEL_UP is index 0. The
        // label shows SV's name.
        this.activeLearnMethod = LearnMethod.LEVEL_UP;
        this.activeVersionGroup = VersionGroup.SV;
        viewGroup.setSelected(true);
        textView.setText(this.activeVersionGroup.name());
        // The click hands the active group's id to onVersionGroupClicked and does nothing while no
        // callback is set.
        viewGroup.setOnClickListener(v -> {
            if (onVersionGroupClicked != null) {
                onVersionGroupClicked.invoke(activeVersionGroup.getId());
            }
        });

        // A chip sets its learn method; the level column reads "No." for machines.
        recyclerView.setAdapter(new MoveFilterAdapter(this.learnMethodFilters, (position, item) -> {
            // position arrives untyped and is read as a Number. The methods array must keep the
            // chip order: index 1 gives TUTOR here, and setActiveLearnMethod maps TUTOR back to 1.
            int index = ((Number) position).intValue();
            recyclerView.smoothScrollToPosition(index);
            LearnMethod[] methods = {LearnMethod.LEVEL_UP, LearnMethod.TUTOR, LearnMethod.EGG, LearnMethod.MACHINE};
            setActiveLearnMethod(methods[index]);
            textView1.setText(context.getString(index == 3 ? R.string.pokedex_index : R.string.pokedex_level));
            return Unit.INSTANCE;
        }));
    }
}
