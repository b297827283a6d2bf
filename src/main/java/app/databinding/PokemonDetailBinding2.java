/*
 * Binds a detail screen's views to a PokemonDetailViewModel. The constructors map the inflated
 * layout into a 24-slot array, keep the views in fields and schedule a first pass with every group
 * dirty. Each executeBindings pass takes and clears dirtyFlags under the lock. For each dirty
 * group it reads one of six StateFlows from the view model, registers that flow with
 * BindingFlows.observe under a local id from 0 to 5, and pushes the derived values into views. An
 * emission calls onFieldChange with that id, which sets the group's bit and requests another pass,
 * while setViewModel and invalidateAll mark every group at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.welbetec.pokedex.R;
import com.welbetec.pokedex.model.LearnMethod;
import com.welbetec.pokedex.model.PokemonDetailItem;
import com.welbetec.pokedex.model.PokemonDex;
import com.welbetec.pokedex.model.VersionGroup;
import com.welbetec.pokedex.view.CustomAppBarLayout;
import com.welbetec.pokedex.view.MoveFilterView;
import com.welbetec.pokedex.view.PokeTypeView;
import com.welbetec.pokedex.viewmodel.PokemonDetailViewModel;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import kotlinx.coroutines.flow.StateFlow;
import app.download.state.UiUtils;

public final class PokemonDetailBinding2 extends PokemonDetailBinding {

    /**
     * Layout ids of views that carry no binding expression, mapped to slots 16 to 23 of the array
     * mapBindings fills; mapBindings fills the lower slots from the views' own tags, which is why
     * those tags are cleared in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final TextView dexNumberText;
    public final ImageView gigantaMaxBadge;
    public final PokeTypeView typeViewPrimaryFaded;
    public final PokeTypeView typeViewPrimary;
    public final TextView nameText;
    public final PokeTypeView typeViewSecondaryFaded;
    public final PokeTypeView typeViewSecondary;
    public final TextView genusText;
    public final ImageView artworkImage;
    public final ImageView spriteImage;
    // Bits 0x1-0x20 mark the observed view model fields, 0x40 the view model itself, 0x80 a full rebind.
    public long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 16);
        sViewsWithIds.put(R.id.ib_back, 17);
        sViewsWithIds.put(R.id.tab_layout, 18);
        sViewsWithIds.put(R.id.fragment_container, 19);
        sViewsWithIds.put(R.id.floating_container, 20);
        sViewsWithIds.put(R.id.btn_homepage, 21);
        sViewsWithIds.put(R.id.btn_add_collections, 22);
        sViewsWithIds.put(R.id.btn_show_home_image, 23);
    }

    /**
     * Fills the view array from the inflated root and hands it to the private constructor, which
     * casts each slot by index.
     */
    public PokemonDetailBinding2(final View root) {
        this(root, PokemonDetailBinding2.mapBindings(root));
    }

    /**
     * Slot 0 is the root RelativeLayout, slots 1 to 15 hold the views the bindings write to, and
     * 16 to 23 come from sViewsWithIds; a slot holding a view of another type fails its cast here
     * with ClassCastException.
     */
    private PokemonDetailBinding2(final View root, final Object[] bindings) {
        super(root, (CustomAppBarLayout) bindings[16],
                (ImageButton) bindings[22],
                (ImageButton) bindings[21],
                (ImageButton) bindings[23],
                (CollapsingToolbarLayout) bindings[1],
                (LinearLayout) bindings[20],
                (FrameLayout) bindings[13],
                (ImageButton) bindings[17],
                (LinearLayout) bindings[7],
                (MoveFilterView) bindings[15],
                (TabLayout) bindings[18],
                (TextView) bindings[9]);
        final FrameLayout fragmentContainer = (FrameLayout) bindings[19];
        // Bound views have their tags cleared after lookup, while the root stores this binding
        // under R.id.dataBinding.
        collapsingToolbar.setTag(null);
        cardFrame.setTag(null);
        bottomLayout.setTag(null);
        final RelativeLayout mboundView0 = (RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        typeViewPrimary = (PokeTypeView) bindings[10];
        typeViewPrimary.setTag(null);
        typeViewSecondary = (PokeTypeView) bindings[11];
        typeViewSecondary.setTag(null);
        genusText = (TextView) bindings[12];
        genusText.setTag(null);
        artworkImage = (ImageView) bindings[14];
        artworkImage.setTag(null);
        gigantaMaxBadge = (ImageView) bindings[2];
        gigantaMaxBadge.setTag(null);
        typeViewPrimaryFaded = (PokeTypeView) bindings[3];
        typeViewPrimaryFaded.setTag(null);
        typeViewSecondaryFaded = (PokeTypeView) bindings[4];
        typeViewSecondaryFaded.setTag(null);
        spriteImage = (ImageView) bindings[5];
        spriteImage.setTag(null);
        nameText = (TextView) bindings[6];
        nameText.setTag(null);
        dexNumberText = (TextView) bindings[8];
        dexNumberText.setTag(null);
        moveFilterView.setTag(null);
        titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // 0x80 is part of every group mask in executeBindings, so the first pass sets every view;
        // requestRebind asks for that pass.
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    private static Object[] mapBindings(final View view) {
        // 24 is the slot count, covering indices 0 to 23 used by the constructor and
        // sViewsWithIds.
        return ViewDataBinding.mapBindings(null, view, 24, null, sViewsWithIds);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a flow that emits during this
        // pass sets a fresh bit and earns another pass, instead of being wiped when the pass ends.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final PokemonDetailViewModel viewModel = this.viewModel;
        Float artworkScaleValue = null;
        float fadeProgress;
        int gigantaMaxVisibility;
        PokemonDex pokemonDex;
        float fadeRemaining;
        String name;
        String genus;
        List<String> types;
        String officialArtwork;
        boolean hasMovesToShow;
        String sprite;
        String suffix;
        int suffixVisibility;
        int headerVisibility;
        float artworkScale;
        LearnMethod learnMethod;
        VersionGroup versionGroup;
        // 0xFF covers every group bit plus the view-model and full-rebind bits; when none is set,
        // all values fall to the defaults in the final else and no update block below runs.
        if ((dirtyFlags & 0xFFL) != 0L) {
            // The badge starts INVISIBLE (4) and is switched to VISIBLE only when the detail item
            // reports gigantaMax.
            gigantaMaxVisibility = 4;
            // 0xC1 is the fade bit 0x1 plus the view-model and full-rebind bits; the same mask
            // gates the alpha and visibility updates further down.
            final long fadeFlags = dirtyFlags & 0xC1L;
            if (fadeFlags != 0L) {
                final StateFlow fadeProgressField;
                if (viewModel != null) {
                    fadeProgressField = viewModel.progressState;
                } else {
                    fadeProgressField = null;
                }
                // Local id 0 ties this flow to onFieldChange case 0, which sets bit 0x1;
                // requestRebind runs only when onFieldChange accepts the change.
                BindingFlows.observe(this, 0, fadeProgressField, () -> { if (onFieldChange(0, null, 0)) requestRebind(); });
                final Float fadeProgressValue;
                if (fadeProgressField != null) {
                    fadeProgressValue = (Float) fadeProgressField.getValue();
                } else {
                    fadeProgressValue = null;
                }
                // A missing flow or a null value counts as no fade. fadeRemaining is the
                // complement: at progress 0.25 the card frame and bottom layout get alpha 0.75,
                // while the badge, faded type views, sprite and name get 0.25.
                if (fadeProgressValue == null) {
                    fadeProgress = 0.0F;
                } else {
                    fadeProgress = fadeProgressValue;
                }
                fadeRemaining = 1.0F - fadeProgress;
                final boolean fullyFaded = fadeProgress == 1.0F;
                if (fadeFlags != 0L) {
                    dirtyFlags |= fullyFaded ? 2048L : 1024L;
                }
                // Only an exact 1.0 hides the card frame and bottom layout (INVISIBLE, 4); at 0.99
                // they stay VISIBLE with alpha 0.01.
                if (fullyFaded) {
                    headerVisibility = 4;
                } else {
                    headerVisibility = 0;
                }
            } else {
                fadeProgress = 0.0F;
                headerVisibility = 0;
                fadeRemaining = 0.0F;
            }
            // Learn-method group, mask 0xC2, local id 1; a missing flow passes null on to the move
            // filter.
            if ((dirtyFlags & 0xC2L) != 0L) {
                final StateFlow learnMethodField;
                if (viewModel != null) {
                    learnMethodField = viewModel.learnMethodState;
                } else {
                    learnMethodField = null;
                }
                BindingFlows.observe(this, 1, learnMethodField, () -> { if (onFieldChange(1, null, 0)) requestRebind(); });
                if (learnMethodField != null) {
                    learnMethod = (LearnMethod) learnMethodField.getValue();
                } else {
                    learnMethod = null;
                }
            } else {
                learnMethod = null;
            }
            // Version-group group, mask 0xC4, local id 2, handled the same way.
            if ((dirtyFlags & 0xC4L) != 0L) {
                final StateFlow versionGroupField;
                if (viewModel != null) {
                    versionGroupField = viewModel.versionGroupState;
                } else {
                    versionGroupField = null;
                }
                BindingFlows.observe(this, 2, versionGroupField, () -> { if (onFieldChange(2, null, 0)) requestRebind(); });
                if (versionGroupField != null) {
                    versionGroup = (VersionGroup) versionGroupField.getValue();
                } else {
                    versionGroup = null;
                }
            } else {
                versionGroup = null;
            }
            // Group 0xC8, local id 3: the Boolean from loadingState drives setHasMovesToShow, and
            // a missing flow or null value becomes false.
            if ((dirtyFlags & 0xC8L) != 0L) {
                final StateFlow hasMovesToShowField;
                if (viewModel != null) {
                    hasMovesToShowField = viewModel.loadingState;
                } else {
                    hasMovesToShowField = null;
                }
                BindingFlows.observe(this, 3, hasMovesToShowField, () -> { if (onFieldChange(3, null, 0)) requestRebind(); });
                final Boolean hasMovesToShowValue;
                if (hasMovesToShowField != null) {
                    hasMovesToShowValue = (Boolean) hasMovesToShowField.getValue();
                } else {
                    hasMovesToShowValue = null;
                }
                if (hasMovesToShowValue != null) {
                    hasMovesToShow = hasMovesToShowValue;
                } else {
                    hasMovesToShow = false;
                }
            } else {
                hasMovesToShow = false;
            }
            // Detail group, mask 0xD0, local id 4; every text, image and type view in the header
            // is derived from this one item.
            final long detailFlags = dirtyFlags & 0xD0L;
            if (detailFlags != 0L) {
                final StateFlow detailItemField;
                if (viewModel != null) {
                    detailItemField = viewModel.pokemonDetailState;
                } else {
                    detailItemField = null;
                }
                BindingFlows.observe(this, 4, detailItemField, () -> { if (onFieldChange(4, null, 0)) requestRebind(); });
                final PokemonDetailItem detailItem;
                if (detailItemField != null) {
                    detailItem = (PokemonDetailItem) detailItemField.getValue();
                } else {
                    detailItem = null;
                }
                final boolean gigantaMax;
                // With no item, every derived value is null and gigantaMax is false, so the update
                // block below passes null to each view instead of skipping it.
                if (detailItem != null) {
                    pokemonDex = detailItem.getPokemonDex();
                    sprite = detailItem.getSprite();
                    suffix = detailItem.getSuffix();
                    genus = detailItem.getGenus();
                    gigantaMax = detailItem.isGigantaMax();
                } else {
                    pokemonDex = null;
                    sprite = null;
                    suffix = null;
                    genus = null;
                    gigantaMax = false;
                }
                if (detailFlags != 0L) {
                    dirtyFlags |= gigantaMax ? 8192L : 4096L;
                }
                if (pokemonDex != null) {
                    name = pokemonDex.getName();
                    types = pokemonDex.getTypes();
                    officialArtwork = pokemonDex.getOfficialArtwork();
                } else {
                    name = null;
                    types = null;
                    officialArtwork = null;
                }
                final boolean suffixEmpty;
                // Only a non-null empty suffix hides titleView (GONE, 8); a null suffix leaves it
                // VISIBLE with null text.
                if (suffix != null) {
                    suffixEmpty = suffix.isEmpty();
                } else {
                    suffixEmpty = false;
                }
                if ((dirtyFlags & 0xD0L) != 0L) {
                    dirtyFlags |= suffixEmpty ? 512L : 256L;
                }
                if (gigantaMax) {
                    gigantaMaxVisibility = 0;
                }
                if (suffixEmpty) {
                    suffixVisibility = 8;
                } else {
                    suffixVisibility = 0;
                }
            } else {
                pokemonDex = null;
                name = null;
                sprite = null;
                suffix = null;
                genus = null;
                types = null;
                officialArtwork = null;
                // These defaults never reach a view, because the block that writes these views is
                // gated by the same 0xD0 mask.
                gigantaMaxVisibility = 0;
                suffixVisibility = 0;
            }
            // Scale group, mask 0xE0, local id 5; a null value gives scale 0, which draws the
            // artwork at zero size, while 1.0 draws it at its laid-out size.
            if ((dirtyFlags & 0xE0L) != 0L) {
                final StateFlow artworkScaleField;
                if (viewModel != null) {
                    artworkScaleField = viewModel.scaleState;
                } else {
                    artworkScaleField = null;
                }
                BindingFlows.observe(this, 5, artworkScaleField, () -> { if (onFieldChange(5, null, 0)) requestRebind(); });
                if (artworkScaleField != null) {
                    artworkScaleValue = (Float) artworkScaleField.getValue();
                }
                artworkScale = artworkScaleValue == null ? 0.0F : artworkScaleValue.floatValue();
            } else {
                artworkScale = 0.0F;
            }
        } else {
            suffix = null;
            pokemonDex = null;
            sprite = null;
            name = null;
            types = null;
            genus = null;
            officialArtwork = null;
            learnMethod = null;
            versionGroup = null;
            suffixVisibility = 0;
            fadeProgress = 0.0F;
            gigantaMaxVisibility = 0;
            fadeRemaining = 0.0F;
            hasMovesToShow = false;
            artworkScale = 0.0F;
            headerVisibility = 0;
        }
        // One types list feeds both the plain and the faded pair of type views, and name feeds
        // both the toolbar title and nameText, so both copies always show the same item.
        if ((dirtyFlags & 0xD0L) != 0x0L) {
            this.collapsingToolbar.setTitle(name);
            UiUtils.setTypeList(this.typeViewPrimary, types);
            UiUtils.bindTypeChips(this.typeViewSecondary, types);
            this.genusText.setText(genus);
            UiUtils.loadPokemonImage(this.artworkImage, officialArtwork);
            this.gigantaMaxBadge.setVisibility(gigantaMaxVisibility);
            UiUtils.setTypeList(this.typeViewPrimaryFaded, types);
            UiUtils.bindTypeChips(this.typeViewSecondaryFaded, types);
            UiUtils.loadPokemonImage(this.spriteImage, sprite);
            this.nameText.setText(name);
            UiUtils.bindDexNumber(this.dexNumberText, pokemonDex);
            this.titleView.setText(suffix);
            this.titleView.setVisibility(suffixVisibility);
        }
        if ((dirtyFlags & 0xC1L) != 0x0L) {
            // Alpha and scale setters are gated on API level 11, the level that added
            // View.setAlpha and setScaleX; visibility is applied on every level.
            if (getBuildSdkInt() >= 11) {
                this.cardFrame.setAlpha(fadeRemaining);
                this.bottomLayout.setAlpha(fadeRemaining);
                this.gigantaMaxBadge.setAlpha(fadeProgress);
                this.typeViewPrimaryFaded.setAlpha(fadeProgress);
                this.typeViewSecondaryFaded.setAlpha(fadeProgress);
                this.spriteImage.setAlpha(fadeProgress);
                this.nameText.setAlpha(fadeProgress);
            }
            this.cardFrame.setVisibility(headerVisibility);
            this.bottomLayout.setVisibility(headerVisibility);
        }
        if ((dirtyFlags & 0xE0L) != 0x0L && getBuildSdkInt() >= 11) {
            this.artworkImage.setScaleX(artworkScale);
            this.artworkImage.setScaleY(artworkScale);
        }
        // Each move-filter setter runs only for its own bit, so a change in one flow leaves the
        // other two filter settings untouched.
        if ((dirtyFlags & 0xC2L) != 0x0L) {
            final MoveFilterView moveFilterView = this.moveFilterView;
            moveFilterView.setActiveLearnMethod(learnMethod);
        }
        if ((dirtyFlags & 0xC4L) != 0x0L) {
            final MoveFilterView moveFilterView2 = this.moveFilterView;
            moveFilterView2.setActiveVersionGroup(versionGroup);
        }
        if ((dirtyFlags & 0xC8L) != 0x0L) {
            final MoveFilterView moveFilterView3 = this.moveFilterView;
            moveFilterView3.setHasMovesToShow(hasMovesToShow);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 5: {
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                return this.onChangeDetailItem(fieldId);
            }
            case 3: {
                return this.onChangeHasMovesToShow(fieldId);
            }
            case 2: {
                return this.onChangeVersionGroup(fieldId);
            }
            case 1: {
                return this.onChangeLearnMethod(fieldId);
            }
            case 0: {
                return this.onChangeFadeProgress(fieldId);
            }
        }
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        if (10 == n) {
            this.setViewModel((PokemonDetailViewModel) o);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(final PokemonDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        // Tells callbacks registered on this binding that variable 10 changed.
        this.notifyPropertyChanged(10);
        this.requestRebind();
    }

    /**
     * Each onChange helper sets one group bit under the lock and returns true only for fieldId 0;
     * this one marks the detail group, 0x10.
     */
    public final boolean onChangeDetailItem(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the fade group, 0x1.
     */
    public final boolean onChangeFadeProgress(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the loadingState group, 0x8.
     */
    public final boolean onChangeHasMovesToShow(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the learn-method group, 0x2.
     */
    public final boolean onChangeLearnMethod(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the version-group group, 0x4.
     */
    public final boolean onChangeVersionGroup(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
}
