/*
 * Fills one meal component row from a MealChildChecked item: a category label, the component name,
 * and a price that is shown only when it is above zero. setMealChild, or setVariable with id 2,
 * stores the item, sets dirty bit 0x1 and schedules a pass. executeBindings then reads the item,
 * its Tcsd record and its single-choice flag, and writes all four row values at once. The extra
 * bits a pass sets live only in its local copy and are never written back to mDirtyFlags.
 */
package com.torvetro.huigou.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.food.MealChildChecked;
import com.torvetro.huigou.binding.PriceBindingAdapter;
import com.torvetro.huigou.db.entry.Tcsd;
import com.torvetro.huigou.view.PriceTextView;

public class MealChildBindingImpl extends MealChildBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // 0x1: mealChild changed, 0x2: full rebind; higher bits record the branches taken during binding
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;
  private final TextView cateView;

  public MealChildBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: root 0, category 1, name 2, price 3; with no id table, the bound views are found
    // by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MealChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (PriceTextView) bindings[3]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.cateView = (TextView) bindings[1];
    this.cateView.setTag(null);
    this.nameView.setTag(null);
    this.priceView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts null; the next pass then clears the name, passes a null price and hides the price
   * view.
   */
  @Override
  public void setMealChild(MealChildChecked MealChild) {
    this.mealChild = MealChild;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Id 2 is the only variable here; any other id is left untouched and reported as not set.
    if (2 == variableId) {
      setMealChild((MealChildChecked) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MealChildChecked mealChild = this.mealChild;
    // Either 0x1 or 0x2 means the item must be re-read, so every later stage keys off this same
    // mask.
    long mealChildChanged = dirtyFlags & 0x3L;
    String nameText = null;
    boolean mealChildNotNull;
    Tcsd tcsd;
    boolean singleChoice;
    boolean tcsdNotNull;
    if (mealChildChanged != 0) {
      mealChildNotNull = mealChild != null;
      if (mealChildChanged != 0) {
        if (mealChildNotNull) {
          dirtyFlags |= 0x80L;
        } else {
          dirtyFlags |= 0x40L;
        }
      }
      if (mealChild != null) {
        tcsd = mealChild.getTcsd();
        singleChoice = mealChild.isSingleChoice();
      } else {
        tcsd = null;
        singleChoice = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        // 0x2000 marks a single-choice category and 0x1000 a multiple-choice one; a null item
        // counts as multiple-choice here.
        if (singleChoice) {
          dirtyFlags |= 0x2000L;
        } else {
          dirtyFlags |= 0x1000L;
        }
      }
      tcsdNotNull = tcsd != null;
      if ((dirtyFlags & 0x3L) != 0) {
        // 0x8 with 0x20 marks a present Tcsd, which lets the next block read its dj value; 0x4
        // with 0x10 marks it as absent.
        if (tcsdNotNull) {
          dirtyFlags = dirtyFlags | 0x8L | 0x20L;
        } else {
          dirtyFlags = dirtyFlags | 0x4L | 0x10L;
        }
      }
    } else {
      tcsd = null;
      singleChoice = false;
      mealChildNotNull = false;
      tcsdNotNull = false;
    }

    Float dj;
    boolean djNotNull;
    // Runs only when Tcsd is present, and djNotNull becomes true only for a non-null dj, since 0x8
    // is set together with 0x20.
    if ((dirtyFlags & 0x28L) != 0) {
      if (tcsd != null) {
        dj = tcsd.getDj();
      } else {
        dj = null;
      }
      if ((dirtyFlags & 0x8L) != 0) {
        djNotNull = dj != null;
      } else {
        djNotNull = false;
      }
    } else {
      dj = null;
      djNotNull = false;
    }

    long nameChanged = dirtyFlags & 0x3L;
    boolean showName;
    if (nameChanged != 0) {
      // The name is shown only when both the item and its Tcsd exist; 0x200 then lets xmmc1 be
      // read below.
      if (mealChildNotNull) {
        showName = tcsdNotNull;
      } else {
        showName = false;
      }
      if (nameChanged != 0) {
        if (showName) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
    } else {
      showName = false;
    }

    String cateStr;
    String optionalCateStr;
    // Category text is needed whenever the item changed, because one of 0x1000 or 0x2000 is set in
    // every such pass.
    if ((dirtyFlags & 0x3000L) != 0) {
      if (mealChild != null) {
        cateStr = mealChild.getCateStr();
      } else {
        cateStr = null;
      }
      if ((dirtyFlags & 0x1000L) != 0) {
        // For multiple choice, a category "Drinks" becomes "Drinks-" followed by the optional
        // string resource.
        String catePrefix = cateStr + "-";
        optionalCateStr = catePrefix + cateView.getResources().getString(R.string.optional);
      } else {
        optionalCateStr = null;
      }
    } else {
      cateStr = null;
      optionalCateStr = null;
    }

    long priceChanged = dirtyFlags & 0x3L;
    Float price;
    if (priceChanged != 0) {
      if (!tcsdNotNull) {
        djNotNull = false;
      }
      // A missing Tcsd forces both the price and djNotNull off, so the price view ends up hidden.
      price = tcsdNotNull ? dj : null;
      // a multiple-choice category gets the "optional" suffix
      if (!singleChoice) {
        cateStr = optionalCateStr;
      }
      if (priceChanged != 0) {
        if (djNotNull) {
          dirtyFlags |= 0x8000L;
        } else {
          dirtyFlags |= 0x4000L;
        }
      }
    } else {
      cateStr = null;
      price = null;
      djNotNull = false;
    }

    boolean pricePositive;
    if ((dirtyFlags & 0x8000L) != 0) {
      // safeUnbox turns a null Float into 0, so only a real value above zero counts; a dj of 0.0
      // leaves pricePositive false.
      pricePositive = ViewDataBinding.safeUnbox(tcsd != null ? tcsd.getDj() : dj) > 0.0F;
    } else {
      pricePositive = false;
    }
    // Read only when the name is to be shown; otherwise nameText stays null and the name view is
    // cleared.
    String xmmc1 = (dirtyFlags & 0x200L) != 0 && tcsd != null ? tcsd.getXmmc1() : null;

    long visibilityChanged = dirtyFlags & 0x3L;
    int priceVisibility;
    if (visibilityChanged != 0) {
      if (showName) {
        nameText = xmmc1;
      }
      if (!djNotNull) {
        pricePositive = false;
      }
      if (visibilityChanged != 0) {
        if (pricePositive) {
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      // Example: a dj of 12.5 gives VISIBLE, while 0.0 or null gives GONE; setPrice still receives
      // 0.0 in the zero case.
      priceVisibility = pricePositive ? View.VISIBLE : View.GONE;
    } else {
      priceVisibility = View.VISIBLE;
    }

    // Views are written only when the item changed or a full rebind is pending, and all four
    // values are applied together.
    if ((dirtyFlags & 0x3L) != 0) {
      android.databinding.adapters.TextViewBindingAdapter.setText(this.cateView, cateStr);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, nameText);
      this.priceView.setVisibility(priceVisibility);
      PriceBindingAdapter.setPrice(this.priceView, price);
    }
  }
}
