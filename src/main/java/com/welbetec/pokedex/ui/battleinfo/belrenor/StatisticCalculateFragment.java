/*
 * Drives a stat-calculator screen bound to StatisticCalcViewModel. onCreateView inflates the
 * data-binding layout and keeps the binding. onViewCreated then wires the view model, starts the
 * nature load, and collects the EV and IV fields into ordered maps and the nature radio buttons
 * into ordered lists, attaching a listener to each. updateNature reads those lists to find the
 * checked plus and minus positions, resolves the matching NatureItem, stores it in selectedNature
 * and asks the view model to recalculate. onDestroyView empties the binding and every collection,
 * so each new view starts with fresh ones.
 */
package com.welbetec.pokedex.ui.battleinfo.belrenor;

import delegates.LazyValue;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentOwnerLambda;
import androidx.lifecycle.ViewModelLazy;

import com.bumptech.glide.ViewModelLazies;
import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.NatureItem;
import com.welbetec.pokedex.model.Stats;
import com.welbetec.pokedex.viewmodel.StatisticCalcViewModel;

import checks.NullChecks;

import scopes.BundleUtils;

import helpers.ViewFinder;

import compat.FlowCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import app.databinding.StatisticCalcBindingBase;

import functions.UnaryFunction;

import reflect.KotlinClasses;

import wrappers.FetchDetailsContinuation;

import app.ui.battleinfo.CreationExtrasGetter;
import app.ui.battleinfo.ViewModelFactoryGetter;
import app.ui.battleinfo.ViewModelStoreGetter;

import app.moves.NatureLoad;

import coroutines.CoroutineDispatchers;

import utils.PokeTypeUtils;

import flow.ObservableValue;

import input.EditorActionListener;
import input.TextChangeAdapter;

import app.belrenor.ui.ExclusiveRadioListener;
import app.belrenor.ui.BelreNorClickListener;
import app.belrenor.ui.BelreNorLambda;

public final class StatisticCalculateFragment extends Hilt_StatisticCalculateFragment {

    /**
     * Non-null only between onCreateView and onDestroyView; each use in onViewCreated checks it
     * before reading a view.
     */
    public StatisticCalcBindingBase binding;

    /**
     * Resolves StatisticCalcViewModel on the first getValue call, using the store, creation extras
     * and factory of the owner held by lazyOwner.
     */
    public final ViewModelLazy viewModelDelegate;

    /**
     * onViewCreated fills this in the order Attack, Defense, Sp. Attack, Sp. Defense, Speed, and
     * updateNature turns each position into a Stats value, so this order is part of the logic. HP
     * has no button.
     */
    public final ArrayList plusRadioButtons = new ArrayList();
    /**
     * Kept in the same order as plusRadioButtons, so an equal position in both lists means the
     * same stat.
     */
    public final ArrayList minusRadioButtons = new ArrayList();
    /**
     * LinkedHashMap keeps insertion order, so the watchers are attached from HP through Speed in
     * the order the fields are added.
     */
    public final LinkedHashMap ivEditTexts = new LinkedHashMap();
    public final LinkedHashMap evEditTexts = new LinkedHashMap();

    public final StatisticCalcViewModel getViewModel() {
        return (StatisticCalcViewModel) this.viewModelDelegate.getValue();
    }

    public StatisticCalculateFragment() {
        super();

        StatisticCalculateFragment statisticCalculateFragment = this;

        // The owner is also created lazily, so nothing about the view model is resolved during
        // construction, before the fragment is attached.
        LazyValue lazyOwner = FlowCompat.createLazy(13,
                new FragmentOwnerLambda(7, statisticCalculateFragment));
        this.viewModelDelegate = ViewModelLazies.createViewModelLazy(statisticCalculateFragment,
                KotlinClasses.classOf(StatisticCalcViewModel.class),
                new ViewModelStoreGetter(lazyOwner, 6),
                new CreationExtrasGetter(lazyOwner, 6),
                new ViewModelFactoryGetter(statisticCalculateFragment, lazyOwner, 6));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        NullChecks.checkParameterIsNotNull("inflater", inflater);
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = (StatisticCalcBindingBase) DataBindingUtil.inflate(inflater,
                R.layout.pokedex_layout_fragment_statistic_calculate, container, false);

        StatisticCalcBindingBase binding = this.binding;

        NullChecks.checkNotNull(binding);

        View root = binding.getRoot();

        NullChecks.checkExpressionValueIsNotNull("binding.root", root);

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The binding and the four collections all refer to views of the destroyed hierarchy.
        // Clearing them lets onViewCreated refill them for the next view. Without this, the radio
        // lists would keep the old buttons and shift the positions that updateNature counts.
        this.binding = null;
        this.evEditTexts.clear();
        this.ivEditTexts.clear();
        this.plusRadioButtons.clear();
        this.minusRadioButtons.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkParameterIsNotNull("view", view);
        StatisticCalcBindingBase binding = this.binding;

        NullChecks.checkNotNull(binding);

        binding.setViewModel(getViewModel());

        NullChecks.checkNotNull(binding);

        // Using the view lifecycle instead of the fragment's stops bound observers when the view
        // is destroyed while the fragment lives on.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        StatisticCalcViewModel viewModel = getViewModel();
        // Runs NatureLoad on the background dispatcher inside the view model's own scope, so the
        // work belongs to the view model rather than to this view.
        ViewFinder.launch(BundleUtils.scopeOf(viewModel), CoroutineDispatchers.background,
                0, new NatureLoad(viewModel, null), 2);

        LinkedHashMap evEditTexts = this.evEditTexts;

        StatisticCalcBindingBase binding2 = this.binding;

        NullChecks.checkNotNull(binding2);

        EditText editText = binding2.etHpBasePoint;
        // Callbacks 0 to 5 pair with the EV fields in stat order: HP, Attack, Defense, Sp. Attack,
        // Sp. Defense, Speed.
        evEditTexts.put(editText, (UnaryFunction) (new BelreNorLambda(this, 0)));

        StatisticCalcBindingBase binding3 = this.binding;

        NullChecks.checkNotNull(binding3);

        EditText editText2 = binding3.etAttackBasePoint;
        evEditTexts.put(editText2, (UnaryFunction) (new BelreNorLambda(this, 1)));

        StatisticCalcBindingBase binding4 = this.binding;

        NullChecks.checkNotNull(binding4);

        EditText editText3 = binding4.etDefenseBasePoint;
        evEditTexts.put(editText3, (UnaryFunction) (new BelreNorLambda(this, 2)));

        StatisticCalcBindingBase binding5 = this.binding;

        NullChecks.checkNotNull(binding5);

        EditText editText4 = binding5.etSpAttackBasePoint;
        evEditTexts.put(editText4, (UnaryFunction) (new BelreNorLambda(this, 3)));

        StatisticCalcBindingBase binding6 = this.binding;

        NullChecks.checkNotNull(binding6);

        EditText editText5 = binding6.etSpDefenseBasePoint;
        evEditTexts.put(editText5, (UnaryFunction) (new BelreNorLambda(this, 4)));

        StatisticCalcBindingBase binding7 = this.binding;

        NullChecks.checkNotNull(binding7);

        EditText editText6 = binding7.etSpdBasePoint;
        evEditTexts.put(editText6, (UnaryFunction) (new BelreNorLambda(this, 5)));

        Iterator iterator = evEditTexts.entrySet().iterator();

        Map.Entry entry;
        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();

            // Each EV callback is wrapped in a FetchDetailsContinuation before it is attached. The
            // IV loop below wraps its callbacks the same way but with a different first argument.
            addInputWatcher((EditText)entry.getKey(), new FetchDetailsContinuation
            (8, (UnaryFunction) entry.getValue()));
        }

        LinkedHashMap ivEditTexts = this.ivEditTexts;

        StatisticCalcBindingBase binding8 = this.binding;

        NullChecks.checkNotNull(binding8);

        EditText editText7 = binding8.etHpIV;
        // Callbacks 6 to 11 pair with the IV fields in the same stat order as the EV fields.
        ivEditTexts.put(editText7, (UnaryFunction) (new BelreNorLambda(this, 6)));
        StatisticCalcBindingBase binding9 = this.binding;

        NullChecks.checkNotNull(binding9);

        EditText editText8 = binding9.etAttackIV;
        ivEditTexts.put(editText8, (UnaryFunction) (new BelreNorLambda(this, 7)));

        StatisticCalcBindingBase binding10 = this.binding;

        NullChecks.checkNotNull(binding10);

        EditText editText9 = binding10.etDefenseIV;
        ivEditTexts.put(editText9, (UnaryFunction) (new BelreNorLambda(this, 8)));

        StatisticCalcBindingBase binding11 = this.binding;

        NullChecks.checkNotNull(binding11);

        EditText editText10 = binding11.etSpAttackIV;
        ivEditTexts.put(editText10, (UnaryFunction) (new BelreNorLambda(this, 9)));

        StatisticCalcBindingBase binding12 = this.binding;

        NullChecks.checkNotNull(binding12);

        EditText editText11 = binding12.etSpDefenseIV;
        ivEditTexts.put(editText11, (UnaryFunction) (new BelreNorLambda(this, 10)));

        StatisticCalcBindingBase binding13 = this.binding;

        NullChecks.checkNotNull(binding13);

        EditText editText12 = binding13.etSpdIV;
        ivEditTexts.put(editText12, (UnaryFunction) (new BelreNorLambda(this, 11)));

        iterator = ivEditTexts.entrySet().iterator();

        while(iterator.hasNext()) {
            entry = (Map.Entry)iterator.next();

            addInputWatcher((EditText)entry.getKey(), new FetchDetailsContinuation(9, (UnaryFunction) entry.getValue()));
        }

        ArrayList plusRadioButtons = this.plusRadioButtons;

        StatisticCalcBindingBase binding14 = this.binding;

        NullChecks.checkNotNull(binding14);

        RadioButton radioButton = binding14.rbAttackPlus;
        plusRadioButtons.add(radioButton);
        StatisticCalcBindingBase binding15 = this.binding;

        NullChecks.checkNotNull(binding15);

        RadioButton radioButton2 = binding15.rbDefensePlus;
        plusRadioButtons.add(radioButton2);
        StatisticCalcBindingBase binding16 = this.binding;

        NullChecks.checkNotNull(binding16);

        RadioButton radioButton3 = binding16.rbSpAttackPlus;
        plusRadioButtons.add(radioButton3);
        StatisticCalcBindingBase binding17 = this.binding;

        NullChecks.checkNotNull(binding17);

        RadioButton radioButton4 = binding17.rbSpDefensePlus;
        plusRadioButtons.add(radioButton4);
        StatisticCalcBindingBase binding18 = this.binding;

        NullChecks.checkNotNull(binding18);

        RadioButton radioButton5 = binding18.rbSpdPlus;
        plusRadioButtons.add(radioButton5);

        ArrayList minusRadioButtons = this.minusRadioButtons;

        StatisticCalcBindingBase binding19 = this.binding;

        NullChecks.checkNotNull(binding19);

        RadioButton radioButton6 = binding19.rbAttackMinus;
        minusRadioButtons.add(radioButton6);

        StatisticCalcBindingBase binding20 = this.binding;

        NullChecks.checkNotNull(binding20);

        RadioButton radioButton7 = binding20.rbDefenseMinus;
        minusRadioButtons.add(radioButton7);

        StatisticCalcBindingBase binding21 = this.binding;

        NullChecks.checkNotNull(binding21);

        RadioButton radioButton8 = binding21.rbSpAttackMinus;
        minusRadioButtons.add(radioButton8);

        StatisticCalcBindingBase binding22 = this.binding;

        NullChecks.checkNotNull(binding22);

        RadioButton radioButton9 = binding22.rbSpDefenseMinus;
        minusRadioButtons.add(radioButton9);

        StatisticCalcBindingBase binding23 = this.binding;

        NullChecks.checkNotNull(binding23);

        RadioButton radioButton10 = binding23.rbSpdMinus;
        minusRadioButtons.add(radioButton10);

        iterator = plusRadioButtons.iterator();

        while(iterator.hasNext()) {
            RadioButton radio = (RadioButton)iterator.next();

            // Mode 0 here and 1 in the minus loop tells the shared listener class which group each
            // button belongs to.
            radio.setOnCheckedChangeListener(new ExclusiveRadioListener(this, radio, 0));
        }

        iterator = minusRadioButtons.iterator();

        while(iterator.hasNext()) {
            RadioButton radio = (RadioButton)iterator.next();

            radio.setOnCheckedChangeListener(new ExclusiveRadioListener(this, radio, 1) );}

        StatisticCalcBindingBase binding24 = this.binding;

        NullChecks.checkNotNull(binding24);

        binding24.cardContainer.setOnClickListener(new BelreNorClickListener(this, 2));

        StatisticCalcBindingBase binding25 = this.binding;

        NullChecks.checkNotNull(binding25);

        EditText editText13 = binding25.etLevel;
        // The level callback is attached directly, without the wrapper that the EV and IV
        // callbacks get.
        addInputWatcher(editText13, (UnaryFunction) (new BelreNorLambda(this, 12)));

        StatisticCalcBindingBase binding26 = this.binding;

        NullChecks.checkNotNull(binding26);

        binding26.containerFrame.setOnClickListener(new BelreNorClickListener(this, 0));

        StatisticCalcBindingBase binding27 = this.binding;

        NullChecks.checkNotNull(binding27);

        binding27.clearButton.setOnClickListener(new BelreNorClickListener(this, 1));
    }

    /**
     * Gives the field a text-change adapter that forwards to the function, plus an editor-action
     * listener. It is static because it uses only its arguments.
     */
    public static void addInputWatcher(EditText editText, UnaryFunction function) {
        editText.addTextChangedListener(new TextChangeAdapter(editText, function, 1));
        editText.setOnEditorActionListener(new EditorActionListener(editText, 1));
    }

    public static final int INITIAL_INDEX = 0;

    public final void updateNature() {
        // Positions are 1-based; 0 means no button of the group is checked.
        int increasedIndex = 0;
        int decreasedIndex = 0;
        // If more than one button in a group is checked, the last one wins, because each checked
        // button overwrites the index.
        int plusCounter = 0;
        Iterator plusIterator = this.plusRadioButtons.iterator();
        Object item2;
        int index;
        do {
            if(!plusIterator.hasNext()) {
                break;
            }

            item2 = plusIterator.next();
            index = plusCounter++;
            // Guards against the counter wrapping past Integer.MAX_VALUE. The throw null ends the
            // method if the helper returns.
            if(index < 0) {
                PokeTypeUtils.throwIndexOverflow();
                throw null;
            }

            if(((RadioButton)item2).isChecked()) {
                increasedIndex = index + 1;
            }
        } while(true);

        int minusCounter = 0;

        Iterator minusIterator = this.minusRadioButtons.iterator();
        while(minusIterator.hasNext()) {
            item2 = minusIterator.next();
            index = minusCounter++;
            if(index < 0) {
                PokeTypeUtils.throwIndexOverflow();
                throw null;
            }

            if(((RadioButton)item2).isChecked()) {
                decreasedIndex = index + 1;
            }
        }


        NatureItem nature;
        Stats increased;
        Stats decreased;

        StatisticCalcViewModel vm   = getViewModel();
        ObservableValue selected    = vm.selectedNature;
        ObservableValue natures     = vm.natureList;

        // Equal positions cover two cases: no stat chosen on either side (0 and 0), and the same
        // stat chosen on both. In either case the nature with id 1 is selected.
        if (increasedIndex == decreasedIndex) {
            item2 = null;
            for (Object item : (Iterable) natures.getValue()) {
                if (((NatureItem) item).getId() == 1) {
                    item2 = item;
                    break;
                }
            }
            nature = (NatureItem) item2;
            // If natureList has no entry with id 1, the selection stays as it was and
            // calculateStats is skipped.
            if (nature == null) {
                return;
            }
            // Reads the current value and swaps in nature until compareAndSet succeeds, so a
            // concurrent write between the read and the swap only causes a retry.
            do {
                Object old = selected.getValue();
                if (selected.compareAndSet(old, nature)) break;
            } while (true);
        } else {
            Stats.Companion companion = Stats.Companion;
            // Example: Attack plus (position 1) with Speed minus (position 5) looks up
            // getByPosition(1) and getByPosition(5), then picks the first nature whose increased
            // and decreased stats are exactly those two. If only one group has a check, position 0
            // is passed for the other.
            increased = companion.getByPosition(increasedIndex);
            decreased = companion.getByPosition(decreasedIndex);
            nature = null;
            for (Object item : (Iterable) natures.getValue()) {

                NatureItem candidate = (NatureItem) item;
                Stats candidateIncreased = candidate.getIncreasedStat();
                Stats candidateDecreased = candidate.getDecreasedStat();

                if (candidateIncreased == increased && candidateDecreased == decreased) {
                    nature = candidate; break;
                }
            }
            // If no nature matches, the selection is left unchanged and the method returns before
            // recalculating.
            if (nature == null) {
                return;
            }
            do {
                Object old = selected.getValue();
                if (selected.compareAndSet(old, nature)) break;
            } while (true);
        }
        // Reached only after a nature has been stored, so the recalculation runs against the
        // nature just selected.
        vm.calculateStats();
    }
}
