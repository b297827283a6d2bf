package androidx.databinding;

import android.view.View;

import com.welbetec.pokedex.R;

import app.databinding.IndividualValueCalcBindingImpl;

/**
 * The app's data-binding mapper (the class the data-binding compiler would generate), which
 * DataBindingUtil loads: it builds the hand-written bindings of the layouts inflated through
 * DataBindingUtil, the calculators'.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.pokedex_layout_fragment_iv_calculate) {
            return new IndividualValueCalcBindingImpl(view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/pokedex_layout_fragment_iv_calculate_0".equals(tag)) {
            return R.layout.pokedex_layout_fragment_iv_calculate;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return localId == 9 ? "viewModel" : null;
    }
}
