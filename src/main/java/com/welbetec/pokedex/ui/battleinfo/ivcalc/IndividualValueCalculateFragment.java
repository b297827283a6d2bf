/*
 * Collects base points, status values and a level for six stats, plus a raised and a lowered stat,
 * and hands them to IndividualValueCalcViewModel. onCreateView inflates the data-bound layout, and
 * onViewCreated wires every EditText and RadioButton to handlers. Those fields are kept in the
 * four maps and lists that onDestroyView clears. updateNature reads which plus and minus buttons
 * are checked by position and finds the matching NatureItem in the view model's options. It stores
 * that item in selectedNature and asks the view model to recalculate. The view model is created
 * lazily on the first getViewModel call and is scoped to the fragment rather than to its view.
 */
package com.welbetec.pokedex.ui.battleinfo.ivcalc;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import kotlin.LazyKt;

import wrappers.FetchDetailsContinuation;

import calc.ClickListener;
import calc.EditorActionListener;
import calc.RadioCheckListener;
import calc.TextChangeAdapter;
import calc.ValueChangeHandler;

import kotlin.LazyThreadSafetyMode;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.Stats;
import com.welbetec.pokedex.viewmodel.IndividualValueCalcViewModel;

import kotlin.collections.CollectionsKt;

import app.moves.FetchNatureListKt;

import app.databinding.IndividualValueCalcBinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;


import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;



public final class IndividualValueCalculateFragment
  extends Hilt_IndividualValueCalculateFragment
{
  public static final int INITIAL_INDEX = 0;
  public IndividualValueCalcBinding binding;
  /**
   * Maps each base-point EditText to its handler; LinkedHashMap keeps insertion order, so
   * listeners are attached HP first and speed last.
   */
  public final LinkedHashMap basePointListeners = new LinkedHashMap();
  /**
   * A button's 1-based index in this list is the position updateNature passes to
   * Stats.Companion.getByPosition, so the add order in onViewCreated is part of the contract.
   */
  public final ArrayList minusRadios = new ArrayList();
  /**
   * Same position rule as minusRadios, for the raised-stat buttons; neither list holds an HP
   * button.
   */
  public final ArrayList plusRadios = new ArrayList();
  public final LinkedHashMap statusListeners = new LinkedHashMap();
  /**
   * Resolved on the first getValue call, so no view model exists until getViewModel is first used.
   */
  public final ViewModelLazy viewModelLazy;
  
  public IndividualValueCalculateFragment()
  {
    // The owner lazy only returns this fragment; NONE mode does no locking, so it must only be
    // read from one thread.
    final Lazy localLazy1 = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> this);
    
    final ViewModelStoreGetter localViewModelStoreGetter = new ViewModelStoreGetter(localLazy1, 5);
    final ViewModelFactoryGetter localViewModelFactoryGetter = new ViewModelFactoryGetter(this, localLazy1, 5);
    final CreationExtrasGetter localCreationExtrasGetter = new CreationExtrasGetter(localLazy1, 5);
    viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(IndividualValueCalcViewModel.class), localViewModelStoreGetter, localCreationExtrasGetter, localViewModelFactoryGetter);
  }
  
  /**
   * addTextChangedListener adds rather than replaces, so binding the same field twice stacks two
   * watchers; onDestroyView clears the collections so each new view binds its fields once.
   */
  public static void bindEditText(EditText paramEditText, Function1 paramFunction1)
  {
    paramEditText.addTextChangedListener(new TextChangeAdapter(paramEditText, paramFunction1, 0));
    paramEditText.setOnEditorActionListener(new EditorActionListener(paramEditText, 0));
  }
  
  public final void updateNature()
  {
    // Positions are counted from 1; 0 means no button of the group is checked.
    Iterator localIterator = plusRadios.iterator();
    // k holds the checked plus position and i the checked minus position, while j and m count
    // buttons; all start at 0, so a group with nothing checked stays 0.
    int i = 0;
    int j = 0;
    int k = 0;
    Object localObject;
    for (;;)
    {
      boolean bool1 = localIterator.hasNext();
      localObject = null;
      if (!bool1) {
        break;
      }
      Object localObject1 = localIterator.next();
      // n is the current button's 1-based position; if several are checked, the last one wins
      // because k is overwritten.
      int n = j + 1;
      // Guards the index counter against int overflow, which would need more than
      // Integer.MAX_VALUE buttons.
      if (j < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      if (((RadioButton)localObject1).isChecked()) {
        k = n;
      }
      j = n;
    }
    Iterator localIterator1 = minusRadios.iterator();
    int m = 0;
    for (;;)
    {
      boolean bool2 = localIterator1.hasNext();
      if (!bool2) {
        break;
      }
      Object localObject2 = localIterator1.next();
      int n = m + 1;
      if (m < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      if (((RadioButton)localObject2).isChecked()) {
        i = n;
      }
      m = n;
    }
    IndividualValueCalcViewModel localIndividualValueCalcViewModel = getViewModel();
    // The flow is captured here and written only through the compare-and-set loop below.
    MutableStateFlow localObservableValue = localIndividualValueCalcViewModel.selectedNature;
    NatureItem localNatureItem1;
    Object localObject3;
    // Equal positions cover both groups unchecked (0 == 0) and the same stat on both sides; for
    // example, rbAttackPlus with rbAttackMinus gives k = i = 1. Both cases skip the stat lookup.
    if (k == i)
    {
      // The same position raised and lowered: use the nature with id 1.
      Iterator localIterator3 = ((Iterable)localIndividualValueCalcViewModel.natureOptions.getValue()).iterator();
      while (localIterator3.hasNext())
      {
        localObject3 = localIterator3.next();
        if (((NatureItem)localObject3).getId() == 1) {
          localObject = localObject3;
          break;
        }
      }
      localNatureItem1 = (NatureItem)localObject;
      // If the options are not loaded yet or lack that id, nothing changes and no recalculation
      // runs.
      if (localNatureItem1 == null) {
        return;
      }
    }
    else
    {
      // Example: rbDefensePlus and rbSpAttackMinus checked give k = 2 and i = 3. The search then
      // wants a nature whose increased stat is getByPosition(2) and whose decreased stat is
      // getByPosition(3).
      Stats localStats1 = Stats.Companion.getByPosition(k);
      Stats localStats2 = Stats.Companion.getByPosition(i);
      Iterator localIterator2 = ((Iterable)localIndividualValueCalcViewModel.natureOptions.getValue()).iterator();
      while (localIterator2.hasNext())
      {
        localObject3 = localIterator2.next();
        if (((((NatureItem)localObject3).getIncreasedStat() == localStats1) && (((NatureItem)localObject3).getDecreasedStat() == localStats2))) {
          localObject = localObject3;
          break;
        }
      }
      localNatureItem1 = (NatureItem)localObject;
      // No match leaves selectedNature and the computed values as they were.
      if (localNatureItem1 == null) {
        return;
      }
    }
    Object localObject4;
    // The retry loop stores the new nature even if another writer changes selectedNature between
    // the read and the write; the old value is discarded.
    do
    {
      localObject4 = localObservableValue.getValue();
    } while (!localObservableValue.compareAndSet(localObject4, localNatureItem1));
    // Runs only after the new nature is stored, so the recalculation sees it.
    localIndividualValueCalcViewModel.recalculateIvs();
  }
  
  public final IndividualValueCalcViewModel getViewModel()
  {
    // The first call creates the view model; later calls return the same instance for as long as
    // the fragment lives.
    return (IndividualValueCalcViewModel)viewModelLazy.getValue();
  }
  
  @Override
  public final View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramLayoutInflater, "inflater");
    // attachToRoot is false because the returned root is added to the container by the fragment
    // machinery, not here.
    ViewDataBinding localViewDataBinding = DataBindingUtil.inflate(paramLayoutInflater,
        com.welbetec.pokedex.R.layout.pokedex_layout_fragment_iv_calculate, paramViewGroup, false);
    // binding is non-null only from here until onDestroyView; each later access goes through
    // checkNotNull, which throws if used outside that window.
    binding = ((IndividualValueCalcBinding)localViewDataBinding);
    Intrinsics.checkNotNull(localViewDataBinding);
    View localView = localViewDataBinding.getRoot();
    Intrinsics.checkNotNullExpressionValue(localView, "binding.root");
    return localView;
  }
  
  @Override
  public final void onDestroyView()
  {
    super.onDestroyView();
    // Dropping the binding and the view references lets the destroyed view be collected while the
    // fragment and its view model live on.
    binding = null;
    // onViewCreated appends to these collections. Without clearing, a recreated view would add a
    // second set of entries, for example putting the new rbAttackPlus at position 6 instead of 1.
    basePointListeners.clear();
    statusListeners.clear();
    plusRadios.clear();
    minusRadios.clear();
  }
  
  @Override
  public final void onViewCreated(View paramView, Bundle paramBundle)
  {
    Intrinsics.checkNotNullParameter(paramView, "view");
    IndividualValueCalcBinding localIndividualValueCalcBinding1 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding1);
    // The view model and lifecycle owner are set on the binding before any listener exists. The
    // view's lifecycle owner stops layout observers when the view is destroyed, not the fragment.
    localIndividualValueCalcBinding1.setViewModel(getViewModel());
    ViewDataBinding localViewDataBinding1 = binding;
    Intrinsics.checkNotNull(localViewDataBinding1);
    localViewDataBinding1.setLifecycleOwner(getViewLifecycleOwner());
    IndividualValueCalcViewModel localIndividualValueCalcViewModel1 = getViewModel();
    // Runs on every view creation, including when the view is recreated for the same view model.
    FetchNatureListKt.launchFetchNatureList(localIndividualValueCalcViewModel1);
    LinkedHashMap localLinkedHashMap1 = basePointListeners;
    IndividualValueCalcBinding localIndividualValueCalcBinding2 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding2);
    EditText localEditText1 = localIndividualValueCalcBinding2.etHpBasePoint;
    Intrinsics.checkNotNullExpressionValue(localEditText1, "binding.etHpBasePoint");
    // Each field gets its own integer tag on ValueChangeHandler: 0 to 5 for base points here, 6 to
    // 11 for status fields and 13 for the level. A field must keep its tag when code is moved or
    // added.
    localLinkedHashMap1.put(localEditText1, new ValueChangeHandler(this, 0));
    IndividualValueCalcBinding localIndividualValueCalcBinding3 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding3);
    EditText localEditText2 = localIndividualValueCalcBinding3.etAttackBasePoint;
    Intrinsics.checkNotNullExpressionValue(localEditText2, "binding.etAttackBasePoint");
    localLinkedHashMap1.put(localEditText2, new ValueChangeHandler(this, 1));
    IndividualValueCalcBinding localIndividualValueCalcBinding4 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding4);
    EditText localEditText3 = localIndividualValueCalcBinding4.etDefenseBasePoint;
    Intrinsics.checkNotNullExpressionValue(localEditText3, "binding.etDefenseBasePoint");
    localLinkedHashMap1.put(localEditText3, new ValueChangeHandler(this, 2));
    IndividualValueCalcBinding localIndividualValueCalcBinding5 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding5);
    EditText localEditText4 = localIndividualValueCalcBinding5.etSpAttackBasePoint;
    Intrinsics.checkNotNullExpressionValue(localEditText4, "binding.etSpAttackBasePoint");
    localLinkedHashMap1.put(localEditText4, new ValueChangeHandler(this, 3));
    IndividualValueCalcBinding localIndividualValueCalcBinding6 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding6);
    EditText localEditText5 = localIndividualValueCalcBinding6.etSpDefenseBasePoint;
    Intrinsics.checkNotNullExpressionValue(localEditText5, "binding.etSpDefenseBasePoint");
    localLinkedHashMap1.put(localEditText5, new ValueChangeHandler(this, 4));
    IndividualValueCalcBinding localIndividualValueCalcBinding7 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding7);
    EditText localEditText6 = localIndividualValueCalcBinding7.etSpdBasePoint;
    Intrinsics.checkNotNullExpressionValue(localEditText6, "binding.etSpdBasePoint");
    localLinkedHashMap1.put(localEditText6, new ValueChangeHandler(this, 5));
    // Binds in insertion order, HP first.
    Iterator localIterator1 = localLinkedHashMap1.entrySet().iterator();
    while (localIterator1.hasNext())
    {
      Map.Entry localEntry1 = (Map.Entry)localIterator1.next();
      EditText localEditText7 = (EditText)localEntry1.getKey();
      Function1 localFunction1 = (Function1)localEntry1.getValue();
      // Base-point handlers are wrapped with tag 6 before binding; status handlers below use tag
      // 7, and the level handler is bound unwrapped.
      bindEditText(localEditText7, new FetchDetailsContinuation(6, localFunction1));
    }
    LinkedHashMap localLinkedHashMap2 = statusListeners;
    IndividualValueCalcBinding localIndividualValueCalcBinding8 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding8);
    EditText localEditText8 = localIndividualValueCalcBinding8.etHpStatus;
    Intrinsics.checkNotNullExpressionValue(localEditText8, "binding.etHpStatus");
    localLinkedHashMap2.put(localEditText8, new ValueChangeHandler(this, 6));
    IndividualValueCalcBinding localIndividualValueCalcBinding9 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding9);
    EditText localEditText9 = localIndividualValueCalcBinding9.etAttackStatus;
    Intrinsics.checkNotNullExpressionValue(localEditText9, "binding.etAttackStatus");
    localLinkedHashMap2.put(localEditText9, new ValueChangeHandler(this, 7));
    IndividualValueCalcBinding localIndividualValueCalcBinding10 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding10);
    EditText localEditText10 = localIndividualValueCalcBinding10.etDefenseStatus;
    Intrinsics.checkNotNullExpressionValue(localEditText10, "binding.etDefenseStatus");
    localLinkedHashMap2.put(localEditText10, new ValueChangeHandler(this, 8));
    IndividualValueCalcBinding localIndividualValueCalcBinding11 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding11);
    EditText localEditText11 = localIndividualValueCalcBinding11.etSpAttackStatus;
    Intrinsics.checkNotNullExpressionValue(localEditText11, "binding.etSpAttackStatus");
    localLinkedHashMap2.put(localEditText11, new ValueChangeHandler(this, 9));
    IndividualValueCalcBinding localIndividualValueCalcBinding12 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding12);
    EditText localEditText12 = localIndividualValueCalcBinding12.etSpDefenseStatus;
    Intrinsics.checkNotNullExpressionValue(localEditText12, "binding.etSpDefenseStatus");
    localLinkedHashMap2.put(localEditText12, new ValueChangeHandler(this, 10));
    IndividualValueCalcBinding localIndividualValueCalcBinding13 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding13);
    EditText localEditText13 = localIndividualValueCalcBinding13.etSpdStatus;
    Intrinsics.checkNotNullExpressionValue(localEditText13, "binding.etSpdStatus");
    localLinkedHashMap2.put(localEditText13, new ValueChangeHandler(this, 11));
    Iterator localIterator2 = localLinkedHashMap2.entrySet().iterator();
    while (localIterator2.hasNext())
    {
      Map.Entry localEntry2 = (Map.Entry)localIterator2.next();
      EditText localEditText14 = (EditText)localEntry2.getKey();
      Function1 localFunction2 = (Function1)localEntry2.getValue();
      bindEditText(localEditText14, new FetchDetailsContinuation(7, localFunction2));
    }
    // The order here fixes positions 1 to 5. The minus list below follows the same stat order, so
    // equal positions in updateNature mean the same stat.
    ArrayList localArrayList1 = plusRadios;
    IndividualValueCalcBinding localIndividualValueCalcBinding14 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding14);
    RadioButton localRadioButton1 = localIndividualValueCalcBinding14.rbAttackPlus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton1, "binding.rbAttackPlus");
    localArrayList1.add(localRadioButton1);
    IndividualValueCalcBinding localIndividualValueCalcBinding15 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding15);
    RadioButton localRadioButton2 = localIndividualValueCalcBinding15.rbDefensePlus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton2, "binding.rbDefensePlus");
    localArrayList1.add(localRadioButton2);
    IndividualValueCalcBinding localIndividualValueCalcBinding16 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding16);
    RadioButton localRadioButton3 = localIndividualValueCalcBinding16.rbSpAttackPlus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton3, "binding.rbSpAttackPlus");
    localArrayList1.add(localRadioButton3);
    IndividualValueCalcBinding localIndividualValueCalcBinding17 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding17);
    RadioButton localRadioButton4 = localIndividualValueCalcBinding17.rbSpDefensePlus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton4, "binding.rbSpDefensePlus");
    localArrayList1.add(localRadioButton4);
    IndividualValueCalcBinding localIndividualValueCalcBinding18 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding18);
    RadioButton localRadioButton5 = localIndividualValueCalcBinding18.rbSpdPlus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton5, "binding.rbSpdPlus");
    localArrayList1.add(localRadioButton5);
    ArrayList localArrayList2 = minusRadios;
    IndividualValueCalcBinding localIndividualValueCalcBinding19 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding19);
    RadioButton localRadioButton6 = localIndividualValueCalcBinding19.rbAttackMinus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton6, "binding.rbAttackMinus");
    localArrayList2.add(localRadioButton6);
    IndividualValueCalcBinding localIndividualValueCalcBinding20 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding20);
    RadioButton localRadioButton7 = localIndividualValueCalcBinding20.rbDefenseMinus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton7, "binding.rbDefenseMinus");
    localArrayList2.add(localRadioButton7);
    IndividualValueCalcBinding localIndividualValueCalcBinding21 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding21);
    RadioButton localRadioButton8 = localIndividualValueCalcBinding21.rbSpAttackMinus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton8, "binding.rbSpAttackMinus");
    localArrayList2.add(localRadioButton8);
    IndividualValueCalcBinding localIndividualValueCalcBinding22 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding22);
    RadioButton localRadioButton9 = localIndividualValueCalcBinding22.rbSpDefenseMinus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton9, "binding.rbSpDefenseMinus");
    localArrayList2.add(localRadioButton9);
    IndividualValueCalcBinding localIndividualValueCalcBinding23 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding23);
    RadioButton localRadioButton10 = localIndividualValueCalcBinding23.rbSpdMinus;
    Intrinsics.checkNotNullExpressionValue(localRadioButton10, "binding.rbSpdMinus");
    localArrayList2.add(localRadioButton10);
    Iterator localIterator3 = ((Iterable)plusRadios).iterator();
    while (localIterator3.hasNext())
    {
      final RadioButton localRadioButton11 = (RadioButton)localIterator3.next();
      // Tag 0 marks plus-group listeners and tag 1 marks minus-group ones; listeners are set only
      // after both lists are complete.
      localRadioButton11.setOnCheckedChangeListener(new RadioCheckListener(this, localRadioButton11, 0));
    }
    Iterator localIterator4 = ((Iterable)minusRadios).iterator();
    while (localIterator4.hasNext())
    {
      final RadioButton localRadioButton12 = (RadioButton)localIterator4.next();
      localRadioButton12.setOnCheckedChangeListener(new RadioCheckListener(this, localRadioButton12, 1));
    }
    IndividualValueCalcBinding localIndividualValueCalcBinding24 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding24);
    final ClickListener localClickListener1 = new ClickListener(this, 0);
    // The container and the clear button get separate ClickListener instances with tags 0 and 1.
    localIndividualValueCalcBinding24.container.setOnClickListener(localClickListener1);
    IndividualValueCalcBinding localIndividualValueCalcBinding25 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding25);
    EditText localEditText15 = localIndividualValueCalcBinding25.etLevel;
    Intrinsics.checkNotNullExpressionValue(localEditText15, "binding.etLevel");
    bindEditText(localEditText15, new ValueChangeHandler(this, 13));
    IndividualValueCalcBinding localIndividualValueCalcBinding26 = binding;
    Intrinsics.checkNotNull(localIndividualValueCalcBinding26);
    final ClickListener localClickListener2 = new ClickListener(this, 1);
    localIndividualValueCalcBinding26.clearButton.setOnClickListener(localClickListener2);
  }
}
