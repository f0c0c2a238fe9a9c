/*
 * Lets the user edit which channels are subscribed by moving them between two grids: the sortable
 * grid (dvSortItems, backed by ChannelAdapter) and the add grid (dvAddItems, backed by
 * AddChannelAdapter). onViewCreated creates mAdapter and wires the edit-mode toggle.
 * onActivityCreated then reads the arguments, loads the channel list for channelType through
 * AppChannelHelper and fills both grids. Before a channel click closes the activity, and again in
 * onDestroyView, the sortable grid is compared with a snapshot taken at load time. If it differs,
 * every item is renumbered, the combined list is written with refreshSPChannelBy, and a
 * NotifyChannelEvent is posted.
 */
package cn.callerio.news.ui.homearticle.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.callerio.news.R;
import cn.callerio.news.basic.event.RxStickyBus;
import cn.callerio.news.basic.widget.TitleBar;
import cn.callerio.news.databinding.FragmentChannelEditBinding;
import cn.callerio.news.legacy.blankj.util.FragmentUtils;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.event.ChannelClickEvent;
import cn.callerio.news.model.event.NotifyChannelEvent;
import cn.callerio.news.ui.base.TitleBarFragment;
import cn.callerio.news.ui.splash.helper.AppChannelHelper;
import cn.callerio.news.utils.AnimUtils;
import cn.callerio.news.utils.ToastUtils;
import cn.callerio.news.view.adapter.AddChannelAdapter;
import cn.callerio.news.view.adapter.ChannelAdapter;
import cn.callerio.news.view.dialog.MyProgressDialog;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 频道编辑fragment，可拖动排序
 */
public class ChannelEditFragment extends TitleBarFragment implements FragmentUtils.OnBackClickListener {

    /**
     * At most this many available channels are shown in the add grid; the rest wait in mAddItems.
     * For example, 15 available channels give 12 shown and 3 queued.
     */
    private static final int DISPLAY_COUNT = 12;
    private FragmentChannelEditBinding binding;

    private ChannelAdapter mAdapter;

    private AddChannelAdapter mAddAdapter;

    /**
     * Channels taken from the add grid during this session; an entry is removed again when its
     * channel is moved back out in edit mode.
     */
    private ArrayList<ChannelItem> mChangeItems;
    private LinkedList<ChannelItem> mAddItems;

    /**
     * Snapshot of the sortable grid, in order, as it was loaded; isChannelChange compares against
     * it.
     */
    private ArrayList<ChannelItem> mOriginalItems;
    //当前点击的tab
    private String currentChannelItemName = "";

    /**
     * True while in edit mode: clicking a channel moves it out of the sortable grid, and dragging
     * is enabled.
     */
    private boolean mSortStatus;

    private int channelType;
    MyProgressDialog mProgressDialog;

    /**
     * The list returned by selectChannelBy at load time; requestChangeItems compares its identity
     * to decide whether to save.
     */
    private List<ChannelItem> memoryChannel;

    @Override
    public View onCreateView(Context context, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChannelEditBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Adapter, drag permission, button label and tip visibility switch together, so all of
        // them always reflect the same mode.
        binding.tvSortItem.setOnClickListener(v -> {
            if (mAdapter != null) {
                mSortStatus = !mSortStatus;
                mAdapter.setSortStatus(mSortStatus);
                binding.dvSortItems.setDragEnable(mSortStatus);
                binding.tvSortItem.setText(mSortStatus ? R.string.channel_sort_complete : R.string.channel_sort_delete);
                AnimUtils.runViewVisibleAction(binding.tvChannelTip, mSortStatus);
            }
        });
        mAdapter = new ChannelAdapter(getActivity(), null);
        binding.dvSortItems.setAdapter(mAdapter);
        // In edit mode a click moves the channel to the top of the add grid, marked new. Otherwise
        // any change is saved first, then a sticky ChannelClickEvent for the clicked channel is
        // posted and the activity is closed.
        binding.dvSortItems.setOnItemClickListener((parent, view12, position, id) -> {
            if (mSortStatus) {
                if (mAddAdapter != null) {
                    ChannelItem channel = mAdapter.remove(position);
                    mChangeItems.remove(channel);
                    channel.isNew = true;
                    mAddAdapter.addData(0, channel);
                } else {
                    ToastUtils.toast(R.string.data_init);
                }
            } else {
                if (isChannelChange()) {
                    // requestChangeItems runs the callback synchronously after saving, so the
                    // click event is posted only after the new list is stored.
                    requestChangeItems(() -> {
                        ChannelItem channel = mAdapter.getItem(position);
                        RxStickyBus.getInstance().post(new ChannelClickEvent(channel));
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                    });
                } else {
                    ChannelItem channel = mAdapter.getItem(position);
                    RxStickyBus.getInstance().post(new ChannelClickEvent(channel));
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        TitleBar titleBar = getTitleBar();
        titleBar.setTitle(R.string.channel_manager);
        // Without arguments, currentChannelItemName stays "" and channelType stays 0.
        if (getArguments() != null) {
            currentChannelItemName = getArguments().getString("currentChannelItemName");
            channelType = getArguments().getInt("channel_type");
        }
        titleBar.setBackListener(view -> {
            getActivity().onBackPressed();
        });
        mProgressDialog = new MyProgressDialog(getActivity(), R.string.sync_channel);
        // These collections must exist before the two init methods run, because both of them fill
        // them.
        mOriginalItems = new ArrayList<>();
        mChangeItems = new ArrayList<>();
        mAddItems = new LinkedList<>();
        memoryChannel = AppChannelHelper.selectChannelBy(channelType);
        initAddChannels();
        initAddedChannels();
    }

    /**
     * 初始化已添加频道列表
     */
    private void initAddedChannels() {
        // The true-flag subset of the loaded list goes into the sortable grid.
        List<ChannelItem> items = AppChannelHelper.filterChannelBy(memoryChannel,true);
        for (int index = 0; index < items.size(); index++) {
            ChannelItem item1 = items.get(index);
            // The index of each fixed channel, or of one with id -1 or 0, is registered with the
            // drag view through setFilterPosition.
            if (item1.isFixed || item1.id == -1 || item1.id == 0) {
                binding.dvSortItems.setFilterPosition(index);
            }
        }
        // The snapshot is a separate list object holding the same items, so later moves in the
        // adapter do not reorder it.
        mOriginalItems.addAll(items);
        mAdapter.addData(items);
        mAdapter.setSelectString(currentChannelItemName);
    }


    private void initAddChannels() {
        // The false-flag subset goes into the add grid, split into the first DISPLAY_COUNT items
        // and a queue for the rest.
        List<ChannelItem> itemList = AppChannelHelper.filterChannelBy(memoryChannel,false);
        int count = itemList.size();
        ArrayList<ChannelItem> addItems = new ArrayList<>(DISPLAY_COUNT);
        if (count < DISPLAY_COUNT) {
            addItems.addAll(itemList);
        } else {
            for (int index = 0; index < count; index++) {
                ChannelItem item = itemList.get(index);
                if (index < DISPLAY_COUNT) {
                    addItems.add(item);
                } else {
                    mAddItems.addLast(item);
                }
            }
        }
        mAddAdapter = new AddChannelAdapter(getActivity(), addItems);
        binding.dvAddItems.setAdapter(mAddAdapter);
        // A click moves the channel to the end of the sortable grid and records it once in
        // mChangeItems. The front of the queue then fills the freed slot, so the grid stays at 12
        // items while the queue lasts.
        binding.dvAddItems.setOnItemClickListener((parent, view, position, id) -> {
            ChannelItem channelItem = mAddAdapter.remove(position);
            if (!mChangeItems.contains(channelItem)) {
                mChangeItems.add(channelItem);
            }
            mAdapter.addData(channelItem);
            if (!mAddItems.isEmpty()) {
                mAddAdapter.addData(mAddItems.removeFirst());
            }
        });
    }

    /**
     * 判断当前频道列表是否有变化
     *
     * @return true表示有变化 false表示无变化
     */
    private boolean isChannelChange() {
        // Returns false when there is no adapter or the snapshot is empty. Otherwise it returns
        // true if the sizes differ or any position holds an unequal item; for example, swapping A
        // and B in [A,B,C] gives true.
        if (null == mAdapter)
            return false;
        boolean ret = false;
        if (mOriginalItems.isEmpty())
            return false;
        if (mAdapter != null) {
            List<ChannelItem> ChannelItems = mAdapter.getItems();
            int count = mOriginalItems.size();
            if (count != ChannelItems.size()) {
                ret = true;
            } else {
                for (int i = 0; i < count; i++) {
                    if (mOriginalItems.get(i).equals(ChannelItems.get(i)))
                        continue;
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    /**
     * 请求更新频道列表
     */
    private void requestChangeItems(final Runnable result) {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
        if (mAdapter == null || mAddAdapter == null) {
            return;
        }
        ArrayList<ChannelItem> mySubItems = mAdapter.getItems();
        // Starting from index 1, each subscribed item's sort becomes its position and isNew
        // becomes false; the item at index 0 keeps its sort. For [Rec,A,B], A gets 1 and B gets 2.
        for (int index = 1; index < mySubItems.size(); index++) {
            ChannelItem item = mySubItems.get(index);
            item.sort = index;
            item.isNew = false;
        }

        ArrayList<ChannelItem> otherSubItems = mAddAdapter.getItems();
        // Available channels are numbered from 0 and flagged new.
        for (int index = 0; index < otherSubItems.size(); index++) {
            ChannelItem item = otherSubItems.get(index);
            item.sort = index;
            item.isNew = true;
        }
        // The stored list holds the subscribed channels first, then the available ones shown in
        // the add grid.
        List<ChannelItem> channelItems = new ArrayList<>();
        channelItems.addAll(mAdapter.getItems());
        channelItems.addAll(mAddAdapter.getItems());

        // Reference comparison: the save and notify steps run only if selectChannelBy still
        // returns the same list object loaded at start. The dialog is still dismissed and the
        // result still runs either way.
        if (AppChannelHelper.selectChannelBy(channelType) == memoryChannel) {
            AppChannelHelper.refreshSPChannelBy(channelItems, channelType);
            RxStickyBus.getInstance().post(new NotifyChannelEvent(channelType, mAdapter.getItems()));
        }
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
        if (result != null) {
            result.run();
        }

    }

    /**
     * With no change, the activity is finished; with a change, the list is saved without finishing
     * here.
     */
    private void saveChannelState() {
        if (isChannelChange()) {
            requestChangeItems(null);
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    /**
     * No saving happens here; saving is done in onDestroyView.
     */
    @Override
    public boolean onBackClick() {
        return false;
    }

    @Override
    public void onDestroyView() {
        // Saving runs before super.onDestroyView, while binding and the adapters are still set.
        saveChannelState();
        super.onDestroyView();
    }

}
