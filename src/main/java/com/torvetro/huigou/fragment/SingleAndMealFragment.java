/*
 * Shows one dish's detail screen, lets the user pick a taste when the dish has a taste list, plus
 * optional gift and add-price promotion items, and turns the confirmation into cart entries. The
 * fragment is built from either a Single or a SingleAndMeals through the two factory methods.
 * onCreate reads whichever one was stored, and onCreateView wires the buttons and calls
 * showCurrentItems, which routes to bindSingle. bindSingle fills the views and sets the three
 * adapter fields, and onConfirmClicked later reads the checked choices from those same fields.
 * While started, the fragment observes FoodMenuManager and rebinds from a fresh query on each
 * change notification.
 */
package com.torvetro.huigou.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.torvetro.huigou.R;
import com.torvetro.huigou.adapter.FoodAdapter;
import com.torvetro.huigou.adapter.PriceOptionAdapter;
import com.torvetro.huigou.adapter.TasteAdapter;
import com.torvetro.huigou.app.NumberGenerator;
import com.torvetro.huigou.app.OrderCart;
import com.torvetro.huigou.bean.food.FoodImpl;
import com.torvetro.huigou.bean.food.Meal;
import com.torvetro.huigou.bean.food.PresentOrAddPrice;
import com.torvetro.huigou.bean.food.Single;
import com.torvetro.huigou.bean.food.SingleAndMeals;
import com.torvetro.huigou.bean.food.Taste;
import com.torvetro.huigou.constant.AppSettings;
import com.torvetro.huigou.databinding.GoodsDetailBaseBinding;
import com.torvetro.huigou.db.FoodMenuManager;
import com.torvetro.huigou.db.entry.Dmpzsd;
import com.torvetro.huigou.db.entry.Jyxmsz;
import com.torvetro.huigou.db.entry.Wmlsb;
import com.torvetro.huigou.event.MessageEvent;
import com.torvetro.huigou.util.FoodViewBinder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

public class SingleAndMealFragment extends Fragment {
    private GoodsDetailBaseBinding binding;

    /**
     * The factory methods set only one of these two fields. The one that is non-null picks the
     * mode used by showCurrentItems, onConfirmClicked and the observer, and single wins if both
     * are set.
     */
    private SingleAndMeals singleAndMeals;
    private Single single;

    /**
     * Each adapter is null whenever its section had no entries at the last bind, and
     * onConfirmClicked relies on that null to skip the section.
     */
    private TasteAdapter tasteAdapter;
    private PriceOptionAdapter presentAdapter;
    private PriceOptionAdapter addPriceAdapter;

    /**
     * onCancel serves both the back button and a finished confirm, so the host closes the screen
     * in both cases. onMealSelected forwards a meal tapped in the meal grid.
     */
    public interface SingleAndMealCallback {
        void onCancel();

        void onMealSelected(Meal meal);
    }

    /**
     * May be unset; every call site checks for null, so without a listener cart changes still
     * happen but the screen is never closed from here.
     */
    private SingleAndMealCallback listener;

    /**
     * Stores the combo under the key that onCreate reads back. The "single" key stays absent, so
     * single ends up null.
     */
    public static SingleAndMealFragment createWithMeals(SingleAndMeals singleAndMeals) {
        Bundle args = new Bundle();
        args.putSerializable("singleAndMeals", singleAndMeals);

        SingleAndMealFragment fragment = new SingleAndMealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SingleAndMealFragment createWithSingle(Single single) {
        Bundle args = new Bundle();
        args.putSerializable("single", single);

        SingleAndMealFragment fragment = new SingleAndMealFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both keys are read; the one that was not stored comes back null.
        if (getArguments() != null) {
            singleAndMeals = (SingleAndMeals) getArguments().getSerializable("singleAndMeals");
            single = (Single) getArguments().getSerializable("single");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_single_and_meal, container, false);

        binding.backButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);

        // Binding before the view is returned means the adapters already exist when the first
        // click can arrive.
        showCurrentItems();

        return binding.getRoot();
    }

    private void onCancelClicked(View view) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Collects the single from whichever mode is active, the checked taste, and up to one gift and
     * one add-price line, adds them to the cart, then adds any extra dishes named by the chosen
     * tastes and closes the screen.
     */
    private void onConfirmClicked(View view) {
        Jyxmsz item = null;
        Single s = null;
        if (single != null) {
            s = single;
            item = single.getItem();
        } else if (singleAndMeals != null) {
            s = singleAndMeals.getSingle();
            item = singleAndMeals.getSingle().getItem();
        }

        String taste = null;
        // tasteAdapter exists only when the bound single has a non-empty taste list, so a taste is
        // mandatory then. Returning here leaves the cart untouched.
        if (tasteAdapter != null) {
            taste = tasteAdapter.getCheckedText();
            if (TextUtils.isEmpty(taste)) {
                EventBus.getDefault().post(new MessageEvent("请先选择口味", false));
                return;
            }
        }

        // present
        List<Wmlsb> presents = new ArrayList<>();
        if (presentAdapter != null && presentAdapter.getCheckedOption() != null) {
            Jyxmsz presentItem = presentAdapter.getCheckedOption().getItem();
            // The gift line gets four extra fields set, including a timestamp from
            // NumberGenerator; the add-price line below only gets its label.
            Wmlsb present = new Wmlsb(presentItem, false, 0L);
            present.setSfzs("1");
            present.setBy13("赠送");
            present.setSqrxm("买赠设置");
            present.setZssj(NumberGenerator.getInstance().getCurrentTime());
            presents.add(present);
        }

        // addPrice
        if (addPriceAdapter != null && addPriceAdapter.getCheckedOption() != null) {
            Jyxmsz addPriceItem = addPriceAdapter.getCheckedOption().getItem();
            Wmlsb addPrice = new Wmlsb(addPriceItem, false, 0L);
            addPrice.setBy13("加价促销");
            presents.add(addPrice);
        }

        // 显示提示
        EventBus.getDefault().post(new MessageEvent(item.getXmmc() + " +1"));

        OrderCart.getInstance().addSingleItem(s, taste, presents);

        // 处理口味自动产生的新菜品
        if (tasteAdapter != null) {
            // A checked taste's dycp may carry a dish code between '@' and '#'. For example,
            // "x@A12#y" gives indexOf("@") = 1 and indexOf("#") = 5, so substring(2, 5) = "A12" is
            // added as its own cart item. A value that lacks either marker adds nothing.
            List<Dmpzsd> checkedTastes = tasteAdapter.getCheckedTastes();
            for (int i = 0; i < checkedTastes.size(); i++) {
                String dycp = checkedTastes.get(i).getDycp();
                if (!TextUtils.isEmpty(dycp)) {
                    // @、# 都存在时吧中间的编码取出来
                    if (dycp.contains("@") && dycp.contains("#")) {
                        String code = dycp.substring(dycp.indexOf("@") + 1, dycp.indexOf("#"));
                        OrderCart.getInstance().addItemByCode(code);
                    }
                }
            }
        }

        // A successful confirm closes the screen through the same onCancel callback as the back
        // button.
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * If neither a single nor a combo is set, there is nothing to show, so the host is asked to
     * close.
     */
    private void showCurrentItems() {
        if (single != null) {
            bindSingle(single, null);
        } else if (singleAndMeals != null) {
            bindSingle(singleAndMeals.getSingle(), singleAndMeals.getMealList());
        } else {
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    /**
     * Also runs again from the observer, so every section's adapter is either rebuilt or set to
     * null on each call and never kept from an earlier bind. A null s skips the single's sections
     * and leaves them as they were, while the meal section is still updated.
     */
    private void bindSingle(Single s, List<Meal> meals) {
        if (s != null) {
            FoodViewBinder.loadFoodImage(s.getImgNo(), binding.coverView);
            FoodViewBinder.bindPrice(s, binding.priceDescView);
            binding.nameView.setText(s.getName());

            // taste mode
            List<Dmpzsd> tastes = s.getTasteList();
            if (tastes != null && tastes.size() > 0) {
                // This non-error prompt is posted on every bind that has tastes, including rebinds
                // after a menu change.
                EventBus.getDefault().post(new MessageEvent("请选择口味", false));

                // taste list
                binding.tasteRequiredLayout.setVisibility(View.VISIBLE);
                // A row-direction flexbox lets the taste entries wrap onto new lines as wide as
                // their text.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
                binding.tasteRecyclerView.setLayoutManager(layoutManager);

                List<Taste> tl = new ArrayList<>();
                for (Dmpzsd dmpzsd : s.getTasteList()) {
                    tl.add(new Taste(dmpzsd));
                }
                tasteAdapter = new TasteAdapter(tl);
                binding.tasteRecyclerView.setAdapter(tasteAdapter);
            } else {
                binding.tasteRequiredLayout.setVisibility(View.GONE);
                tasteAdapter = null;
            }

            // present
            List<Jyxmsz> presents = s.getPresentList();
            if (presents != null && presents.size() > 0) {
                binding.presentLayout.setVisibility(View.VISIBLE);
                List<PresentOrAddPrice> presentOrAddPrices = new ArrayList<>();
                for (Jyxmsz item : s.getPresentList()) {
                    presentOrAddPrices.add(new PresentOrAddPrice(item, false));
                }

                // With scrolling turned off and auto-measure on, the grid sizes itself to all of
                // its rows instead of scrolling. The column count comes from
                // AppSettings.columnPromotion.
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), AppSettings.columnPromotion, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager.setAutoMeasureEnabled(true);
                binding.presentRecyclerView.setLayoutManager(layoutManager);

                presentAdapter = new PriceOptionAdapter(presentOrAddPrices);
                binding.presentRecyclerView.setAdapter(presentAdapter);
            } else {
                // hide present view
                binding.presentLayout.setVisibility(View.GONE);
                presentAdapter = null;
            }

            // addPrice
            List<Jyxmsz> addPrices = s.getAddPriceList();
            if (addPrices != null && addPrices.size() > 0) {
                binding.addPriceLayout.setVisibility(View.VISIBLE);
                List<PresentOrAddPrice> presentOrAddPrices = new ArrayList<>();
                for (Jyxmsz item : s.getAddPriceList()) {
                    // The second argument is true for add-price entries and false for gifts; that
                    // is what distinguishes two lists that use the same adapter class.
                    presentOrAddPrices.add(new PresentOrAddPrice(item, true));
                }

                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), AppSettings.columnPromotion, GridLayoutManager.VERTICAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager.setAutoMeasureEnabled(true);
                binding.addPriceRecyclerView.setLayoutManager(layoutManager);

                addPriceAdapter = new PriceOptionAdapter(presentOrAddPrices);
                binding.addPriceRecyclerView.setAdapter(addPriceAdapter);
            } else {
                // hide addPrice view
                binding.addPriceLayout.setVisibility(View.GONE);
                addPriceAdapter = null;
            }
        }

        // Only combo mode passes a meal list; single mode passes null, which hides this section.
        if (meals != null && meals.size() > 0) {
            // show meals
            binding.mealLayout.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), AppSettings.columnCombo, GridLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            layoutManager.setAutoMeasureEnabled(true);
            binding.mealRecyclerView.setLayoutManager(layoutManager);

            FoodAdapter adapter = new FoodAdapter(meals);
            binding.mealRecyclerView.setAdapter(adapter);

            // The adapter is built from a List<Meal>, which is why onFoodSelected can cast each
            // tapped item back to Meal.
            adapter.setListener(impl -> onFoodSelected(impl));
        } else {
            binding.mealLayout.setVisibility(View.GONE);
        }
    }

    private void onFoodSelected(FoodImpl foodImpl) {
        if (listener != null) {
            listener.onMealSelected((Meal) foodImpl);
        }
    }

    /**
     * Any notification from FoodMenuManager starts an async query keyed by the current item's
     * getXmbh value. The result rebinds the views and replaces the stored field. A null result
     * asks the host to close.
     */
    private Observer observer = new Observer() {
        @Override
        public void update(Observable o, Object arg) {
            if (single != null) {
                // observe single
                FoodMenuManager.getInstance().querySingleAsync(single.getItem().getXmbh(), this::onSingleLoaded);
            } else if (singleAndMeals != null) {
                // observe meals inside
                FoodMenuManager.getInstance().querySingleAndMealsAsync(singleAndMeals.getSingle().getItem().getXmbh(), this::onMealsLoaded);
            }
        }

        private void onSingleLoaded(Single s) {
            if (s != null) {
                // Only the field for the active mode is replaced, so the other mode field stays
                // null and the same query type is used on the next notification.
                bindSingle(s, null);
                single = s;
            } else {
                // cancel
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }

        private void onMealsLoaded(SingleAndMeals meals) {
            if (meals != null) {
                bindSingle(meals.getSingle(), meals.getMealList());
                singleAndMeals = meals;
            } else {
                // cancel
                if (listener != null) {
                    listener.onCancel();
                }
            }
        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // added to observer list
        FoodMenuManager.getInstance().addObserver(observer);
    }

    @Override
    public void onStop() {
        super.onStop();
        // remove from observer list
        FoodMenuManager.getInstance().deleteObserver(observer);
    }

    public void setListener(SingleAndMealCallback listener) {
        this.listener = listener;
    }
}
