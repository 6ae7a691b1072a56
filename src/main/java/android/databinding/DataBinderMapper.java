package android.databinding;

import android.view.View;

import com.torvetro.huigou.DataBinderMapperImpl;

import java.util.Collections;
import java.util.List;

/**
 * The mapper data binding library 1.3.1 creates itself ({@code new DataBinderMapper()} in
 * DataBindingUtil) and whose TARGET_MIN_SDK ViewDataBinding reads. In 1.x it was generated into the
 * app; here the instance the library creates hands every call to the app's DataBinderMapperImpl.
 * A subclass answers for itself, and for what it does not override it finds nothing.
 */
public class DataBinderMapper {
    /** The app's minSdkVersion; 14 and up keeps a binding under R.id.dataBinding on its root. */
    public static final int TARGET_MIN_SDK = 19;

    // Only the instance the library creates delegates; the Impl is a subclass, so it gets none.
    private final DataBinderMapper impl =
            getClass() == DataBinderMapper.class ? new DataBinderMapperImpl() : null;

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl != null ? impl.getDataBinder(bindingComponent, view, layoutId) : null;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl != null ? impl.getDataBinder(bindingComponent, views, layoutId) : null;
    }

    /** The layout id of a root tag such as "layout/fragment_menu_0"; 0 when unknown. */
    public int getLayoutId(String tag) {
        return impl != null ? impl.getLayoutId(tag) : 0;
    }

    /** The name of a BR id; null when unknown. */
    public String convertBrIdToString(int id) {
        return impl != null ? impl.convertBrIdToString(id) : null;
    }

    /** The mappers of libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
