/*
 * Shows a titled grid of the foods in one SingleGroup and routes each tap. A single without gift
 * or add-price options goes straight into the cart, while a single with such options, or a combo,
 * is handed to the host through SingleGroupCallback. The group comes from the createWithGroup
 * arguments, and onViewCreated builds the grid and the adapter. Between onStart and onStop the
 * fragment observes FoodMenuManager, queries the group again by its number on each change, and
 * refreshes the title and adapter in place.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.FoodAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.SingleGroup;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.databinding.AbstractImageTextBinding;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.Observable;
import java.util.Observer;

public class SingleGroupFragment extends Fragment {
    private SingleGroup singleGroup;
    private FoodAdapter foodAdapter;

    public interface SingleGroupCallback {
        void onCancel();

        void onSingleSelected(Single single);

        void onMealsSelected(SingleAndMeals singleAndMeals);
    }

    private SingleGroupCallback listener;

    private AbstractImageTextBinding binding;

    public static SingleGroupFragment createWithGroup(SingleGroup singleGroup) {
        Bundle args = new Bundle();
        args.putSerializable("singleGroup", singleGroup);

        SingleGroupFragment fragment = new SingleGroupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments singleGroup stays null, and onViewCreated reads it directly, so the
        // fragment must be built through createWithGroup.
        if (getArguments() != null) {
            singleGroup = (SingleGroup) getArguments().getSerializable("singleGroup");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_group, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        binding.titleView.setText(singleGroup.getName());

        // The column count comes from AppSettings.columnSingleGroup. The fixed-size flag tells the
        // RecyclerView that changes to its contents do not change its own size.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), AppSettings.columnSingleGroup, GridLayoutManager.VERTICAL, false);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        foodAdapter = new FoodAdapter(singleGroup.getFoodList());
        foodAdapter.setListener(impl -> onFoodClicked(impl));
        binding.recyclerView.setAdapter(foodAdapter);

        binding.backButton.setOnClickListener(this::onCancelClicked);
    }

    /**
     * onGroupLoaded uses binding and foodAdapter, which onViewCreated sets. Observing starts in
     * onStart, which runs after the view is created, so both fields are set by the time a
     * notification arrives.
     */
    private Observer observer = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            if (singleGroup != null) {
                FoodMenuManager.getInstance().querySingleGroupAsync(singleGroup.getNo(), this::onGroupLoaded);
            }
        }

        private void onGroupLoaded(SingleGroup g) {
            if (g != null) {
                // reset single group
                singleGroup = g;
                binding.titleView.setText(singleGroup.getName());
                // setFoods swaps the list on the existing adapter, so the click listener set in
                // onViewCreated stays attached.
                foodAdapter.setFoods(singleGroup.getFoodList());
            } else {
                // cancel
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }
    };

    /**
     * A plain single is added with no taste and no extras, and then the screen closes. Food types
     * other than Single and SingleAndMeals are ignored.
     */
    private void onFoodClicked(FoodImpl foodImpl) {
        if (foodImpl instanceof Single) {
            Single single = (Single) foodImpl;
            if (single.hasPresentOrAddPrice()) {
                if (listener != null) {
                    listener.onSingleSelected(single);
                }
            } else {
                EventBus.getDefault().post(new MessageEvent(single.getName() + " +1"));
                OrderCart.getInstance().addSingleItem(single, null, null);
                if (listener != null) {
                    listener.onCancel();
                }
            }
        } else if (foodImpl instanceof SingleAndMeals) {
            SingleAndMeals singleAndMeals = (SingleAndMeals) foodImpl;
            if (listener != null) {
                listener.onMealsSelected(singleAndMeals);
            }
        }
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        FoodMenuManager.getInstance().addObserver(observer);
    }

    @Override
    public void onStop() {
        super.onStop();
        FoodMenuManager.getInstance().deleteObserver(observer);
    }

    public void setListener(SingleGroupCallback listener) {
        this.listener = listener;
    }
}
