/*
 * Shows the ordering menu: a category list beside a grid of food items, both filled from
 * FoodMenuManager, plus a cart button whose label tracks OrderCart. Data flows through three
 * Observers, registered in onStart and removed in onStop; the food and category observers hand
 * their refresh to getHandler(). Categories and grid stay in step both ways: clicking a category
 * scrolls the grid to that category's header, and scrolling the grid (listener attached only while
 * resumed) checks the category of its top item. Tapping an item image adds a plain single item
 * straight to the cart with a fly animation, and hands every other kind to MenuActionListener for
 * a detail screen. The cart button refreshes the orders and then decides whether to report the
 * order as confirmed.
 */
package com.torvetro.huigou.fragment;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.activity.WelcomeActivity;
import com.torvetro.huigou.adapter.FoodCateAdapter;
import com.torvetro.huigou.adapter.MenuAdapter;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.FoodItem;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.OrderItem;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.SingleGroup;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.constant.ChoiceType;
import com.torvetro.huigou.constant.OrderMode;
import com.torvetro.huigou.databinding.FoodMenuBinding;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.fragment.dialog.PromptDialogFragment;
import com.torvetro.huigou.util.CartAnimator;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.Locale;
import java.util.Observable;
import java.util.Observer;

public class MenuFragment extends BaseFragment
        implements MenuAdapter.OnFoodImageClickListener {

    private FoodCateAdapter categoryAdapter;
    private MenuAdapter foodAdapter;
    private FoodMenuBinding binding;
    private MenuActionListener listener;
    private GridLayoutManager layoutManager;

    public interface MenuActionListener {
        void onOrderConfirmed();

        void onMealSelected(Meal meal);

        void onSingleSelected(Single single);

        void onSingleAndMealsSelected(SingleAndMeals singleAndMeals);

        void onSingleGroupSelected(SingleGroup singleGroup);
    }

    /**
     * Each OrderCart notification rewrites the cart button label.
     */
    private Observer cartObserver = (Observable observable, Object o) ->
            updateCartCount(observable, o);

    /**
     * The count is read from OrderCart itself, not from the notification argument; COMMIT mode
     * uses the view-order wording, and other modes use the cart wording, with "(n)" appended only
     * when n > 0.
     */
    private void updateCartCount(Observable observable, Object o) {
        int itemCount = OrderCart.getInstance().getOrderItems().size();
        if (itemCount > 0) {
            if (AppSettings.orderMode == OrderMode.COMMIT)
                binding.cartButton.setText(String.format(
                        Locale.CHINA, "查看订单(%d)", itemCount));
            else
                binding.cartButton.setText(String.format(
                        Locale.CHINA, "购物车(%d)", itemCount));
        } else {
            if (AppSettings.orderMode == OrderMode.COMMIT)
                binding.cartButton.setText("查看订单");
            else
                binding.cartButton.setText("购物车");
        }
    }

    private Observer cacheObserver = (Observable observable, Object o) ->
            onCategoryDataChanged(observable, o);

    /**
     * The category refresh is not done inside the notifying call but posted to getHandler().
     */
    private void onCategoryDataChanged(Observable observable, Object o) {
        getHandler().post(this::refreshCategories);
    }

    /**
     * The null check covers notifications that arrive before onCreateView has created the adapter.
     */
    private void refreshCategories() {
        if (categoryAdapter != null)
            categoryAdapter.setCates(
                    FoodMenuManager.getInstance().getCates());
    }

    private Observer dataObserver = (Observable observable, Object o) ->
            onFoodDataChanged(observable, o);

    private void onFoodDataChanged(Observable observable, Object o) {
        getHandler().post(this::refreshFoods);
    }

    private void refreshFoods() {
        if (foodAdapter != null)
            foodAdapter.updateItems(
                    FoodMenuManager.getInstance().getAllItems());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_menu, container, false);
        // The search bar exists only in COMMIT mode with searchBarEnabled; otherwise it is GONE,
        // and clearSearch still finds its empty EditText.
        if (AppSettings.orderMode == OrderMode.COMMIT
                && AppSettings.searchBarEnabled) {
            binding.searchLayout.setVisibility(View.VISIBLE);
            binding.searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every keystroke passes the whole current text to the adapter's filter.
                    if (foodAdapter != null)
                        foodAdapter.getFilter().filter(s);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.searchCloseView.setOnClickListener(this::onClearClick);
        } else {
            binding.searchLayout.setVisibility(View.GONE);
        }

        categoryAdapter = new FoodCateAdapter(getContext(),
                FoodMenuManager.getInstance().getCates(), binding.cateListView);
        binding.cateListView.setAdapter(categoryAdapter);
        binding.cateListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.cateListView.setOnItemClickListener(this::onCategoryItemClick);
        // The first category is preselected only when there is at least one, which avoids checking
        // a position in an empty list.
        if (categoryAdapter.getCount() > 0)
            binding.cateListView.setItemChecked(0, true);

        layoutManager = new GridLayoutManager(getContext(), AppSettings.columnMenu);
        // Items of view type 0 take a whole row and all others one column; with columnMenu 3, a
        // header fills a row and three items share each following row.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = binding.menuRecyclerView.getAdapter().getItemViewType(position);
                return type == 0 ? AppSettings.columnMenu : 1;
            }
        });
        binding.menuRecyclerView.setLayoutManager(layoutManager);
        foodAdapter = new MenuAdapter(
                FoodMenuManager.getInstance().getAllItems(), this);
        binding.menuRecyclerView.setAdapter(foodAdapter);
        binding.cartButton.setOnClickListener(this::onCheckoutClick);

        // The restart button is hidden in COMMIT mode or when the choice type is SCAN, and shown
        // with its click handler otherwise.
        if (OrderMode.COMMIT == AppSettings.orderMode
                || ChoiceType.SCAN == AppSettings.choiceType)
            binding.restartView.setVisibility(View.GONE);
        else {
            binding.restartView.setVisibility(View.VISIBLE);
            binding.restartView.setOnClickListener(this::onRestartClick);
        }
        return binding.getRoot();
    }

    private void onClearClick(View view) {
        clearSearch();
    }

    /**
     * The search is cleared, the clicked category is checked, and the grid is scrolled so the
     * category's header sits at the top (offset 0); a header index of -1 leaves the grid where it
     * is.
     */
    private void onCategoryItemClick(AdapterView parent, View view, int position, long id) {
        clearSearch();
        binding.cateListView.setItemChecked(position, true);
        categoryAdapter.notifyDataSetChanged();

        int startIndex = FoodMenuManager.getInstance().getCateHeaderIndex(categoryAdapter.getCate(position));
        if (startIndex != -1) {
            layoutManager.scrollToPositionWithOffset(startIndex, 0);
        }
    }

    private void onCheckoutClick(View view) {
        // The orders are refreshed first, and the decision is made only in the callback with the
        // refreshed list.
        OrderCart.getInstance()
                .refreshOrders(this::onOrderChecked);
    }

    /**
     * In SCAN mode the order is confirmed even when empty; in other modes at least one item is
     * required, else a prompt message is posted on EventBus.
     */
    private void onOrderChecked(List<OrderItem> orderItems) {
        if (ChoiceType.SCAN == AppSettings.choiceType) {
            if (listener != null) {
                listener.onOrderConfirmed();
            }
        } else if (orderItems.size() > 0) {
            if (listener != null) {
                listener.onOrderConfirmed();
            }
        } else {
            MessageEvent messageEvent =
                    new MessageEvent("请先下单");
            EventBus.getDefault().post(messageEvent);
        }
    }

    /**
     * 重新点餐
     */
    private void onRestartClick(View view) {
        // The restart is confirmed in a dialog; OK starts WelcomeActivity with
        // FLAG_ACTIVITY_CLEAR_TOP, which, if it is already in the task, finishes the activities
        // above it; Cancel does nothing.
        PromptDialogFragment promptDialogFragment =
                PromptDialogFragment.newInstance("重新点餐?", false);
        promptDialogFragment.setListener(new PromptDialogFragment.PromptDialogListener() {
            @Override
            public void onOk() {
                Intent intent = new Intent(getContext(), WelcomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
        promptDialogFragment.show(getFragmentManager(), null);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each observer added here is removed in onStop, so this fragment is notified only while
        // started.
        OrderCart.getInstance().addObserver(cartObserver);
        FoodMenuManager.getInstance().addObserver(cacheObserver);
        FoodMenuManager.getInstance().addObserver(dataObserver);
        // Refreshing with no callback is done only so cartObserver updates the button count when
        // the fragment becomes visible.
        OrderCart.getInstance().refreshOrders(null);
        clearSearch();
    }

    private void clearSearch() {
        if (binding.searchEditText.getText().length() > 0)
            binding.searchEditText.setText(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scroll listener is attached only while resumed, and onPause removes it.
        binding.menuRecyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.menuRecyclerView.removeOnScrollListener(scrollListener);
    }

    @Override
    public void onStop() {
        super.onStop();
        OrderCart.getInstance().deleteObserver(cartObserver);
        FoodMenuManager.getInstance().deleteObserver(cacheObserver);
        FoodMenuManager.getInstance().deleteObserver(dataObserver);
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // dy of 0 is ignored. When scrolling down, the category switches once an item is fully
            // visible at the top; when scrolling up, it switches as soon as any part of an earlier
            // item shows.
            if (foodAdapter != null && dy != 0) {
                int topPosition;
                if (dy > 0) {
                    topPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                } else {
                    topPosition = layoutManager.findFirstVisibleItemPosition();
                }
                if (topPosition != -1) {
                    // The position is used as an index into the adapter's current items, and the
                    // item's cateUuid is mapped to a category row; -1 means no match, and the list
                    // is left as it is.
                    FoodItem foodItem = foodAdapter.getItems().get(topPosition);
                    int cateIndex = FoodMenuManager.getInstance().getCateIndex(foodItem.getCateUuid());
                    if (cateIndex != -1) {
                        Log.d("MenuFragment", "onScrolled: CatePosition = " + cateIndex);
                        binding.cateListView.smoothScrollToPosition(cateIndex);
                        binding.cateListView.setItemChecked(cateIndex, true);
                    }
                }
            }
        }
    };

    @Override
    public void onImageClick(FoodImpl foodImpl, ImageView imageView) {
        // A Single with present or add-price options goes to the listener for a detail screen; a
        // plain Single is added directly. SingleAndMeals, SingleGroup and Meal always go to the
        // listener, and any other type is ignored.
        if (foodImpl instanceof Single) {
            Single single = (Single) foodImpl;
            if (single.hasPresentOrAddPrice()) {
                if (listener != null)
                    listener.onSingleSelected(single);
            } else {
                addSingleToCart(single, imageView);
            }
        } else if (foodImpl instanceof SingleAndMeals) {
            SingleAndMeals singleAndMeals = (SingleAndMeals) foodImpl;
            if (listener != null)
                listener.onSingleAndMealsSelected(singleAndMeals);
        } else if (foodImpl instanceof SingleGroup) {
            SingleGroup singleGroup = (SingleGroup) foodImpl;
            if (listener != null)
                listener.onSingleGroupSelected(singleGroup);
        } else if (foodImpl instanceof Meal) {
            Meal meal = (Meal) foodImpl;
            if (listener != null)
                listener.onMealSelected(meal);
        }
    }

    private void addSingleToCart(Single single, ImageView imageView) {
        if (imageView != null) {
            // The target point is the cart centre view's position in window coordinates, which is
            // the landing spot of the fly animation.
            int[] endPoint = new int[2];
            binding.cartCenterView.getLocationInWindow(endPoint);
            // The animation runs only when there is a source image and an attached activity; the
            // message and cart add below happen in either case.
            if (getActivity() != null)
                CartAnimator
                        .getInstance()
                        .startFly(getActivity().getWindow(), imageView, endPoint);
        }

        MessageEvent messageEvent = new MessageEvent(single.getName() + " +1");
        EventBus.getDefault().post(messageEvent);
        // The single is added with both extra arguments null, i.e. without the detail choices made
        // on the detail screen.
        OrderCart.getInstance().addSingleItem(single, null, null);
    }

    public void setListener(MenuActionListener listener) {
        this.listener = listener;
    }
}
