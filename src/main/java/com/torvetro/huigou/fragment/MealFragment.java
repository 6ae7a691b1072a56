/*
 * Shows the detail screen for a combo meal passed in through the fragment arguments, with cover,
 * price and name of its main item plus lists of the fixed and selectable child items. While the
 * fragment is started, it observes FoodMenuManager, and each notification reloads the meal
 * asynchronously and rebinds the views. Pressing add requires every child choice to be made; it
 * then walks through one taste dialog per checked item that needs a taste, counting with
 * tasteIndex. Once the dialogs are done, it adds the combo to OrderCart, posts a "+1" message on
 * EventBus and asks the OnCloseListener to close.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.MealChildAdapter;
import com.torvetro.huigou.adapter.MealGroupAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.MealChild;
import com.torvetro.huigou.databinding.MealDetailBinding;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.dialog.TasteDialogFragment;
import com.torvetro.huigou.util.FoodViewBinder;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class MealFragment extends Fragment {
    private Meal meal;
    private OnCloseListener listener;
    private MealDetailBinding binding;

    /**
     * The meal goes into the arguments Bundle under "meal", which onCreate reads back, so the
     * value survives the framework recreating the fragment.
     */
    public static MealFragment newInstance(Meal meal) {
        Bundle args = new Bundle();
        args.putSerializable("meal", meal);
        MealFragment fragment = new MealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            this.meal = (Meal) getArguments().getSerializable("meal");
            if (this.meal != null) {
                // Any taste checked on an earlier viewing is cleared, so each opening starts with
                // no taste chosen.
                this.meal.clearCheckedTaste();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal, container, false);
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.addButton.setOnClickListener(this::onConfirmClick);

        // refreshView dereferences meal, so the fragment has to be created through newInstance
        // with a non-null meal.
        refreshView();
        return binding.getRoot();
    }

    private void onBackClick(View view) {
        if (listener != null)
            listener.onCloseClick();
    }

    private void onConfirmClick(View view) {
        // Without a listener the button does nothing at all, not even the prompt for unchecked
        // items.
        if (listener != null) {
            if (meal.isAllChildChecked()) {
                List<Tcsd> checkedList = meal.getCheckedList();
                // The counter is reset so the dialog sequence for this press starts at the first
                // item that needs a taste.
                tasteIndex = 0;
                submitChecked(checkedList);
            } else {
                MessageEvent messageEvent =
                        new MessageEvent("请先选择套餐项", false);
                EventBus.getDefault().post(messageEvent);
            }
        }
    }

    private void refreshView() {
        Tcsd mainTcsd = meal.getMainTcsd();
        FoodViewBinder.loadFoodImage(mainTcsd.getImgNo(), binding.coverView);
        FoodViewBinder.bindPrice(mainTcsd, binding.priceView);
        binding.nameView.setText(mainTcsd.getXmmc1());

        MealChild mealChild = meal.getMealChild();
        // Fixed child items are shown two per row in a vertical grid.
        GridLayoutManager layoutManager1 = new GridLayoutManager(getContext(), 2, LinearLayoutManager.VERTICAL, false);
        binding.recyclerView1.setLayoutManager(layoutManager1);
        binding.recyclerView1.setHasFixedSize(true);
        binding.recyclerView1.setAdapter(new MealChildAdapter(mealChild.getMealChildCheckedList()));

        // The selectable-group list is shown only when the meal has multi-choice items; INVISIBLE
        // rather than GONE keeps its layout space reserved.
        if (meal.getMultiItemList().size() > 0) {
            binding.mealChildLayout.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            binding.recyclerView2.setLayoutManager(layoutManager2);
            binding.recyclerView2.setHasFixedSize(true);
            binding.recyclerView2.setNestedScrollingEnabled(true);
            binding.recyclerView2.setAdapter(new MealGroupAdapter(mealChild.getMealChildGroupAndMealChildCheckedList()));
        } else {
            binding.mealChildLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * On any FoodMenuManager notification, the meal is queried again by its main item's xmbh1, the
     * loaded Meal replaces the field, and the views are rebound.
     */
    private Observer mealObserver = new Observer() {
        @Override
        public void update(Observable observable, Object o) {
            FoodMenuManager.getInstance()
                    .queryMealAsync(meal.getMainTcsd().getXmbh1(), this::onMealLoaded);
        }

        private void onMealLoaded(Meal meal) {
            MealFragment.this.meal = meal;
            refreshView();
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // The observer is registered only between onStart and onStop, so reloads never rebind a
        // stopped fragment.
        FoodMenuManager.getInstance()
                .addObserver(mealObserver);
    }

    @Override
    public void onStop() {
        super.onStop();
        FoodMenuManager.getInstance()
                .deleteObserver(mealObserver);
    }

    private int tasteIndex = 0;

    /**
     * Items that need no taste skip the dialogs entirely, so the combo goes straight into the
     * cart.
     */
    private void submitChecked(List<Tcsd> checkedList) {
        List<Tcsd> hasTateTcsdList =
                Meal.getHasTateTcsdList(checkedList);
        if (hasTateTcsdList.size() == 0) {
            addMealToCart(checkedList);
        } else {
            showTasteDialog(checkedList, hasTateTcsdList);
        }
    }

    // Shows the taste dialog for the item at tasteIndex; closing it moves on to the next one
    private void showTasteDialog(List<Tcsd> checkedList,
                                 List<Tcsd> hasTateTcsdList) {
        // The loop only opens the dialog for the entry at tasteIndex, e.g. with three taste items
        // and tasteIndex 1 it shows the second one and returns.
        for (int i = 0; i < hasTateTcsdList.size(); i++) {
            if (tasteIndex != i)
                continue;
            Tcsd tateTcsd = hasTateTcsdList.get(i);
            TasteDialogFragment dialogFragment =
                    TasteDialogFragment.newInstanceForTcsd(tateTcsd);
            dialogFragment.show(getFragmentManager(), null);
            // Closing this dialog with a taste change advances the sequence; the next dialog is
            // opened only from this callback, so the dialogs appear one at a time.
            dialogFragment.setOnTasteChangedListener(
                    () -> nextTasteDialog(hasTateTcsdList, checkedList));
            return;
        }
    }

    /**
     * For two taste items, the first close makes tasteIndex 1 (< 2) and shows the second dialog;
     * the second close makes it 2, and the combo is added to the cart.
     */
    private void nextTasteDialog(List<Tcsd> dataList, List<Tcsd> checkedList) {
        tasteIndex++;
        if (tasteIndex < dataList.size()) {
            showTasteDialog(checkedList, dataList);
        } else {
            addMealToCart(checkedList);
        }
    }

    private void addMealToCart(List<Tcsd> checkedList) {
        // The "+1" message is posted before the cart update and the close request.
        MessageEvent messageEvent = new MessageEvent(meal.getMainTcsd().getXmmc1() + " +1");
        EventBus.getDefault().post(messageEvent);

        // The combo is stored as its main item together with the checked child list gathered when
        // add was pressed.
        OrderCart.getInstance()
                .addComboItem(meal.getMainTcsd(), checkedList, null);
        if (listener != null)
            listener.onCloseClick();
    }

    public void setListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public interface OnCloseListener {
        void onCloseClick();
    }
}
