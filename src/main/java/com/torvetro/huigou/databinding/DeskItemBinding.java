/*
 * Binds one Desk to a tile of seven views: background, name, a status block with price, people
 * count and time, and a pin label with a count. setDesk or invalidateAll sets a dirty bit and
 * requests a rebind. executeBindings then derives every view value from the desk's status list in
 * one pass. The status block shows only when the list has exactly one entry, and the pin label
 * shows only when the list has more than one.
 */
package com.torvetro.huigou.databinding;

import android.content.res.Resources;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvetro.huigou.R;
import com.torvetro.huigou.bean.Desk;
import com.torvetro.huigou.bean.DeskStatus;
import com.torvetro.huigou.binding.PriceBindingAdapter;
import com.torvetro.huigou.view.PriceTextView;

import java.util.List;

import org.joda.time.LocalDateTime;

/**
 * {@link AbstractDeskBinding}的实现类
 */
public class DeskItemBinding extends AbstractDeskBinding {

    /**
     * Both tables are null: the seven views are found through binding tags in the layout, not
     * through view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout deskLayout;
    private final TextView deskNameView;
    private final LinearLayout statusLayout;
    private final PriceTextView priceView;
    private final TextView peopleCountView;
    private final TextView timeView;
    private final TextView pinView;
    /**
     * Bit 0x1 means a new desk was set and 0x2 means invalidate all; the value stays -1 until the
     * constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;

    public DeskItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DeskItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no observable local fields and the desk is not registered, so changes made
        // inside a Desk appear only after another setDesk or invalidateAll.
        super(bindingComponent, root, 0);
        deskLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the binding tag after mapBindings has used it to find the view.
        deskLayout.setTag(null);
        deskNameView = (TextView) bindings[1];
        deskNameView.setTag(null);
        statusLayout = (LinearLayout) bindings[2];
        statusLayout.setTag(null);
        priceView = (PriceTextView) bindings[3];
        priceView.setTag(null);
        peopleCountView = (TextView) bindings[4];
        peopleCountView.setTag(null);
        timeView = (TextView) bindings[5];
        timeView.setTag(null);
        pinView = (TextView) bindings[6];
        pinView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone marks a full rebind; executeBindings handles 0x1 and 0x2 the same way
            // through the 0x3 mask.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDesk(Desk Desk) {
        this.desk = Desk;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 14 is the variable id that setVariable accepts for the desk.
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (14 == variableId) {
            setDesk((Desk) variable);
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
        long dirtyFlags = 0;
        List<DeskStatus> deskStatus = null;
        String deskName = null;
        String pinString = null;

        int statusCount = 0;
        boolean hasSingleStatus = false;
        int statusVisibility = 0;
        int pinVisibility = 0;
        int deskNameColor = 0;
        Drawable deskBackground = null;

        String peopleCountString = null;
        String timeString = null;

        // The flags are copied and cleared under the lock, so a setDesk during binding sets new
        // bits and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Desk desk = this.desk;
        if ((dirtyFlags & 0x3L) != 0) {
            if (desk != null) {
                deskName = desk.getDeskName();
                deskStatus = desk.getDeskStatusList();
            }
            // A null desk or a null list counts as zero statuses. The desk is in use with any
            // status, and the pin label needs two or more.
            statusCount = deskStatus != null ? deskStatus.size() : 0;
            hasSingleStatus = statusCount == 1;
            boolean inUse = statusCount > 0;
            boolean multiplePin = statusCount > 1;
            final Resources resources = this.pinView.getResources();
            // The pin text is the pin string, an opening parenthesis and the count; the closing
            // parenthesis is added below, so three statuses give the pin string followed by (3).
            String pinCount = resources.getString(R.string.pin) + "(" + statusCount;
            if ((dirtyFlags & 0x3L) != 0) {
                // Bits OR'd into the local copy only steer which branches run later in this pass
                // and are never written back. 0x20, 0x200 and 0x800 select reading ys, jcrs and
                // jcsj from a single status.
                if (hasSingleStatus) {
                    dirtyFlags |= 0x20L | 0x200L | 0x800L | 0x2000L;
                } else {
                    dirtyFlags |= 0x10L | 0x100L | 0x400L | 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (inUse) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                } else {
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (multiplePin) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // INVISIBLE rather than GONE, so the tile keeps its layout when the status block or
            // the pin label is hidden.
            statusVisibility = hasSingleStatus ? View.VISIBLE : View.INVISIBLE;
            // A desk in use gets white text on desk_used_bg; an idle desk gets colorPrimary on
            // desk_default_bg.
            deskNameColor = getColorFromResource(deskNameView, inUse ? android.R.color.white : R.color.colorPrimary);
            deskBackground = getDrawableFromResource(deskLayout, inUse ? R.drawable.desk_used_bg : R.drawable.desk_default_bg);
            pinVisibility = multiplePin ? View.VISIBLE : View.INVISIBLE;
            pinString = pinCount + ")";
        }

        DeskStatus deskStatus1 = null;
        LocalDateTime jcsj = null;
        String jcrs = null;
        boolean hasJcsj = false;
        boolean hasJcrs = false;
        Float ys = null;

        // 0xa20 is the union of the single-status bits, so get(0) runs only when the list has
        // exactly one entry.
        if ((dirtyFlags & 0xa20L) != 0) {
            if (deskStatus != null) {
                deskStatus1 = deskStatus.get(0);
            }

            if ((dirtyFlags & 0x800L) != 0) {
                if (deskStatus1 != null) {
                    jcsj = deskStatus1.getJcsj();
                }
                // A null jcsj leaves the time view blank.
                hasJcsj = jcsj != null;
            }

            if ((dirtyFlags & 0x200L) != 0) {
                if (deskStatus1 != null) {
                    jcrs = deskStatus1.getJcrs();
                }
                // An empty or null jcrs counts as absent and leaves the people-count view blank.
                hasJcrs = !TextUtils.isEmpty(jcrs);
            }
            if ((dirtyFlags & 0x20L) != 0) {
                if (deskStatus1 != null) {
                    ys = deskStatus1.getYs();
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // With zero or several statuses, ys and both presence flags are forced off whatever
            // was read.
            if (!hasSingleStatus) {
                ys = null;
                hasJcrs = false;
                hasJcsj = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasJcrs) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasJcsj) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }

        // 0x80080 is set only when jcsj or jcrs is present, which already requires a single
        // status, so get(0) is in range.
        if ((dirtyFlags & 0x80080L) != 0) {
            if (deskStatus != null) {
                deskStatus1 = deskStatus.get(0);
            }

            if ((dirtyFlags & 0x80L) != 0) {
                if (deskStatus1 != null) {
                    jcsj = deskStatus1.getJcsj();
                }
                if (jcsj != null) {
                    // Only hours and minutes are shown, so a jcsj of 18:05:30 displays as 18:05.
                    timeString = jcsj.toString("HH:mm");
                }
            }

            if ((dirtyFlags & 0x80000L) != 0) {
                if (deskStatus1 != null) {
                    jcrs = deskStatus1.getJcrs();
                }
                final Resources resources = this.peopleCountView.getResources();
                // The people text is jcrs followed by the people string; for example, a jcrs of 4
                // gives 4 and then that string.
                peopleCountString = jcrs + resources.getString(R.string.people);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (!hasJcsj) {
                timeString = null;
            }
            if (!hasJcrs) {
                peopleCountString = null;
            }
        }
        // All seven views are written whenever either bit is set. For example, one status with
        // jcsj 18:05 and jcrs 4 shows the status block with ys as the price, the people text and
        // 18:05, while the pin label stays invisible. Two statuses hide the status block and show
        // the pin label with (2).
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.deskLayout, deskBackground);
            this.deskNameView.setTextColor(deskNameColor);
            TextViewBindingAdapter.setText(this.deskNameView, deskName);
            this.statusLayout.setVisibility(statusVisibility);
            PriceBindingAdapter.setPrice(this.priceView, ys);
            TextViewBindingAdapter.setText(this.peopleCountView, peopleCountString);
            TextViewBindingAdapter.setText(this.timeView, timeString);
            TextViewBindingAdapter.setText(this.pinView, pinString);
            this.pinView.setVisibility(pinVisibility);
        }
    }
}
