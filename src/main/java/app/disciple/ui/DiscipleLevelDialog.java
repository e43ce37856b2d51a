/*
 * Shows one level of the disciple progression as a dialog. newInstance packs a level and an
 * optional JSON list of disciples into the arguments. onCreateView inflates the layout, resolves
 * every required child into the binding and clears the window background. onViewCreated then reads
 * the arguments back to fill the icon, the level label, two descriptions, the disciples list and
 * the continue button. The binding field is the shared state: onCreateView must set it before
 * onViewCreated runs, and every access in onViewCreated fails with an uninitialized error
 * otherwise. Each visible string is read from resources and passed through t of the lazily
 * injected I18n instance.
 */
package app.disciple.ui;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseDialogFragment;
import org.adventist.cear.my10.databinding.DialogDiscipleLevelBinding;
import androidx.viewbinding.ViewBindings;
import app.checks.NullChecks;
import kotlin.Lazy;
import org.koin.java.KoinJavaComponent;
import app.divider.ItemAdapter;
import app.divider.ViewHolderFactory;

import com.google.gson.Gson;

import ralleno.localization.i18n.I18n;
import ralleno.cear.my10.components.discipleList.DiscipleLevelDialogFragment$toDisciplesList$1;

import java.util.List;

import kotlin.LazyThreadSafetyMode;

import org.adventist.cear.my10.R;

public final class DiscipleLevelDialog extends BaseDialogFragment {
    /**
     * Value 0, which getLevelIconRes returns for levels without an icon; onViewCreated compares
     * against it to hide the logo, and onCreateView also passes it as a color, where 0 is fully
     * transparent.
     */
    public static final int NO_LEVEL;
    /**
     * Set in onCreateView only after all required views are found, and null before that; the
     * checks in onViewCreated turn a null here into an uninitialized error.
     */
    public DialogDiscipleLevelBinding binding;
    /**
     * Resolved through Koin on the first getI18n call, not when the fragment is constructed.
     */
    public final Lazy i18n = KoinJavaComponent.inject(I18n.class);

    static {
        NO_LEVEL = 0;
    }

    public DiscipleLevelDialog() {
        super(0);
    }

    // Icon for levels 1 to 5; other levels have none.
    public static int getLevelIconRes(int level) {
        // Example: 3 returns ic_cycle_step3, while 0, 6 or -1 fail every test and return NO_LEVEL.
        return level != 1 ? level != 2 ? level != 3 ? level != 4 ? level != 5 ? NO_LEVEL : R.drawable.ic_cycle_step5 : R.drawable.ic_cycle_step4 : R.drawable.ic_cycle_step3 : R.drawable.ic_cycle_step2 : R.drawable.ic_cycle_step1;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("inflater", inflater);
        // The layout root must be a CardView, because it is cast to one when the binding is built.
        View view = inflater.inflate(R.layout.dialog_disciple_level, container);
        // i always holds the ID currently being looked up. When a lookup returns null, the nesting
        // falls through to the exception below, which names that ID; a layout lacking
        // disciple_level_logo, for example, reports that name.
        int i = R.id.constraintLayout;
        LinearLayout constrainLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.constraintLayout);
        if (constrainLayout != null) {
            i = R.id.dialog_level_description;
            TextView levelDescription = (TextView) ViewBindings.findChildViewById(view, R.id.dialog_level_description);
            if (levelDescription != null) {
                i = R.id.disciple_level_continue;
                Button continueButton = (Button) ViewBindings.findChildViewById(view, R.id.disciple_level_continue);
                if (continueButton != null) {
                    i = R.id.disciple_level_dialog_footer;
                    ConstraintLayout footer = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.disciple_level_dialog_footer);
                    if (footer != null) {
                        i = R.id.disciple_level_dialog_footer_divider;
                        View footerDivider = ViewBindings.findChildViewById(view, R.id.disciple_level_dialog_footer_divider);
                        if (footerDivider != null) {
                            i = R.id.disciple_level_dialog_header;
                            ConstraintLayout header = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.disciple_level_dialog_header);
                            if (header != null) {
                                i = R.id.disciple_level_logo;
                                ImageView levelImage = (ImageView) ViewBindings.findChildViewById(view, R.id.disciple_level_logo);
                                if (levelImage != null) {
                                    i = R.id.disciple_level_persons;
                                    RecyclerView disciples = (RecyclerView) ViewBindings.findChildViewById(view, R.id.disciple_level_persons);
                                    if (disciples != null) {
                                        i = R.id.disciple_step_name;
                                        TextView stepName = (TextView) ViewBindings.findChildViewById(view, R.id.disciple_step_name);
                                        if (stepName != null) {
                                            i = R.id.disciple_step_title;
                                            TextView stepTitle = (TextView) ViewBindings.findChildViewById(view, R.id.disciple_step_title);
                                            if (stepTitle != null) {
                                                i = R.id.divider;
                                                View divider = ViewBindings.findChildViewById(view, R.id.divider);
                                                if (divider != null) {
                                                    i = R.id.nestedScrollView;
                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, R.id.nestedScrollView);
                                                    if (scrollView != null) {
                                                        // Reached only when all twelve children were found;
                                                        // the binding holds the root plus each of them.
                                                        binding = new DialogDiscipleLevelBinding((CardView) view, constrainLayout, levelDescription, continueButton, footer, footerDivider, header, levelImage, disciples, stepName, stepTitle, divider, scrollView);
                                                        // getDialog may return null, and then the background
                                                        // step is skipped; a ColorDrawable of 0 is fully
                                                        // transparent.
                                                        Dialog dialog = getDialog();
                                                        if (dialog != null) {
                                                            Window window = dialog.getWindow();
                                                            if (window != null) {
                                                                window.setBackgroundDrawable(new ColorDrawable(NO_LEVEL));
                                                            }
                                                        }
                                                        return view;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the missing ID into its resource name, so the message says which view the layout
        // lacks.
        String name = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        NullChecks.checkNotNullParameter("view", view);
        // Level 1 applies only when there are no arguments at all. A bundle without section_level
        // yields 0 from getInt, which gives no icon, a label ending in 0 and the drop
        // descriptions.
        int level = 1;
        Bundle arguments = getArguments();
        if (arguments != null) level = arguments.getInt("section_level");
        Bundle arguments2 = getArguments();
        String discipleText = "";
        if (arguments2 != null) discipleText = arguments2.getString("disciples_list_data");
        // getString returns null when the key is absent or was stored as null, which newInstance
        // allows; treating that as empty skips the list entirely.
        if (discipleText == null) discipleText = "";

        if (discipleText.length() > 0) {
            // The type token from the toDisciplesList class tells Gson the element type, and the
            // cast below needs the parsed value to be a List.
            Object disciplesList = new Gson().fromJson(discipleText, new DiscipleLevelDialogFragment$toDisciplesList$1().getType());
            NullChecks.checkNotNullExpressionValue("fromJson(...)", disciplesList);
            List disciples = (List) disciplesList;
            // Each row is built by DiscipleViewHolder's constructor through this factory,
            // inflating item_disciple_level for each parsed disciple.
            ViewHolderFactory httpUtil = DiscipleViewHolder::new;
            ItemAdapter itemAdapter = new ItemAdapter(requireContext(), disciples, httpUtil, R.layout.item_disciple_level);

            DialogDiscipleLevelBinding binding;
            binding = this.binding;
            // This check, like the one at each later binding access, covers a call made before
            // onCreateView set the binding; throw null ends the branch should the helper return.
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) binding.discipleLevelPersons).setAdapter(itemAdapter);

            // 0 is View.VISIBLE. When there is no JSON this whole block is skipped, and the list
            // keeps whatever visibility the layout gives it.
            binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) binding.discipleLevelPersons).setVisibility(0);

            // Passing false lets the RecyclerView's own size change as its contents change.
            binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
            ((RecyclerView) binding.discipleLevelPersons).setHasFixedSize(false);
        }

        // getLevelIconRes runs twice, once here and once when setting the image. Levels outside 1
        // to 5 hide the logo with 8, View.GONE, so it takes no space.
        if (getLevelIconRes(level) == NO_LEVEL) {
            DialogDiscipleLevelBinding binding = this.binding;
            if (binding != null)
                binding.discipleLevelLogo.setVisibility(8);
            else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            DialogDiscipleLevelBinding binding = this.binding;
            if (binding != null)
                binding.discipleLevelLogo.setImageResource(DiscipleLevelDialog.getLevelIconRes(level));
            else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }

        // Only levels -1 and 6 give an empty label, which hides the step name; any other level,
        // even 0 or 7, shows the label with its number.
        if (getLevelText(level).length() == 0) {
            DialogDiscipleLevelBinding binding = this.binding;
            if (binding != null)
                ((TextView) binding.discipleStepName).setVisibility(8);
            else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        } else {
            DialogDiscipleLevelBinding binding = this.binding;
            if (binding != null)
                ((TextView) binding.discipleStepName).setText(getLevelText(level));
            else {
                NullChecks.throwUninitialized("binding");
                throw null;
            }
        }

        DialogDiscipleLevelBinding binding = this.binding;
        if (binding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        } else {
            TextView levelDescription = binding.discipleStepTitle;
            I18n levelDescI18n = getI18n();

            int levelDescRes;
            // Levels 1 to 6 each have their own description, and every other value, such as -1 or
            // 0, uses the drop description. Level 6 therefore gets text while having no icon and
            // no label.
            switch (level) {
                case 1:
                    levelDescRes = R.string.i18_disciple_promote_level1_description;
                    break;
                case 2:
                    levelDescRes = R.string.i18_disciple_promote_level2_description;
                    break;
                case 3:
                    levelDescRes = R.string.i18_disciple_promote_level3_description;
                    break;
                case 4:
                    levelDescRes = R.string.i18_disciple_promote_level4_description;
                    break;
                case 5:
                    levelDescRes = R.string.i18_disciple_promote_level5_description;
                    break;
                case 6:
                    levelDescRes = R.string.i18_disciple_promote_level6_description;
                    break;
                default:
                    levelDescRes = R.string.i18_disciple_promote_drop_description;
                    break;
            }

            String levelDesc = getString(levelDescRes);
            NullChecks.checkNotNullExpressionValue("getString(...)", levelDesc);
            // The resource string is passed through t of the I18n instance, and its result is what
            // the title shows.
            String levelI18n = levelDescI18n.t(levelDesc);
            levelDescription.setText(levelI18n);

            binding = this.binding;
            if (binding == null) {
                NullChecks.throwUninitialized("binding");
                throw null;
            } else {
                TextView disciplesInfo = binding.dialogLevelDescription;
                int infoDescRes;
                I18n infoDescI18n;
                String infoDesc;
                // Same mapping as the title above, this time choosing the info text: 1 to 6 have
                // their own, and the rest use the drop text.
                switch (level) {
                    case 1:
                        infoDescI18n = getI18n();
                        infoDescRes = R.string.i18_disciple_info_level1_description;
                        break;
                    case 2:
                        infoDescI18n = getI18n();
                        infoDescRes = R.string.i18_disciple_info_level2_description;
                        break;
                    case 3:
                        infoDescI18n = getI18n();
                        infoDescRes = R.string.i18_disciple_info_level3_description;
                        break;
                    case 4:
                        infoDescI18n = getI18n();
                        infoDescRes = R.string.i18_disciple_info_level4_description;
                        break;
                    case 5:
                        infoDescI18n = getI18n();
                        infoDescRes = R.string.i18_disciple_info_level5_description;
                        break;
                    case 6:
                        infoDescI18n = getI18n();
                        infoDescRes = R.string.i18_disciple_info_level6_description;
                        break;
                    default:
                        infoDescI18n = getI18n();
                        infoDescRes = R.string.i18_disciple_info_drop_description;
                        break;
                }
                infoDesc = getString(infoDescRes);
                NullChecks.checkNotNullExpressionValue("getString(...)", infoDesc);
                String infoI18n = infoDescI18n.t(infoDesc);
                disciplesInfo.setText(infoI18n);

                binding = this.binding;
                if (binding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                } else {
                    // The continue label goes through the same getString and t path as the
                    // descriptions.
                    TextView continueButton = (Button) binding.discipleLevelContinue;
                    I18n continueI18n = getI18n();
                    String continueText = getString(R.string.i18_button_level_info_continue);
                    NullChecks.checkNotNullExpressionValue("getString(...)", continueText);
                    String infoI18n_continueText = continueI18n.t(continueText);
                    continueButton.setText(infoI18n_continueText);

                    // Tapping continue only dismisses the dialog; this listener hands no result
                    // back.
                    binding = this.binding;
                    if (binding == null) {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((Button) binding.discipleLevelContinue).setOnClickListener(v -> dismiss());
                }
            }
        }
    }

    /**
     * The dialog for one level; disciplesJson, when not empty, lists the disciples it shows.
     */
    public static DiscipleLevelDialog newInstance(int level, String disciplesJson) {
        DiscipleLevelDialog dialog = new DiscipleLevelDialog();
        Bundle arguments = new Bundle();
        // These keys must match the ones read in onViewCreated; a null disciplesJson is stored as
        // null and later treated as empty.
        arguments.putInt("section_level", level);
        arguments.putString("disciples_list_data", disciplesJson);
        dialog.setArguments(arguments);
        return dialog;
    }

    /**
     * The first call resolves the Koin injection, and later calls reuse the same instance.
     */
    public final I18n getI18n() {
        return (I18n) i18n.getValue();
    }

    // Translated "level N" label; empty for levels -1 and 6.
    public final String getLevelText(int level) {
        String levelText;

        // Example: level 3 yields t applied to the level-number string, then a space and 3;
        // onViewCreated hides the label whenever the result is empty.
        if (level != -1 && level != 6) {
            I18n levelI18n = getI18n();
            String levelText_ = getString(R.string.i18_disciple_promote_level_number);
            NullChecks.checkNotNullExpressionValue("getString(...)", levelText_);
            String levelI18n_levelText = levelI18n.t(levelText_);
            levelText = levelI18n_levelText + " " + level;
            return levelText;
        }
        levelText = "";
        return levelText;
    }
}
