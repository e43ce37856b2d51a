package app.prayer.details;

import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.prayers.ui.PrayerListAdapter;

import model.Prayer;

import ralleno.cear.my10.components.prayers.DetailsPrayerFragment;

/**
 * The pray icon of a prayer row or of the details screen: records a prayer today, tints the icon
 * with the new stage colour and has the new status stored (through the row's stage action, or the
 * details screen's view model).
 */
public final class PrayerAvatarClickListener implements View.OnClickListener {
    public final PrayerListAdapter adapter;
    public final DetailsPrayerFragment fragment;
    public final Prayer prayer;
    public final ImageView icon;

    public PrayerAvatarClickListener(PrayerListAdapter adapter, Prayer prayer, ImageView icon) {
        this.adapter = adapter;
        this.fragment = null;
        this.prayer = prayer;
        this.icon = icon;
    }

    public PrayerAvatarClickListener(Prayer prayer, DetailsPrayerFragment fragment, ImageView icon) {
        this.adapter = null;
        this.fragment = fragment;
        this.prayer = prayer;
        this.icon = icon;
    }

    @Override
    public final void onClick(View view) {
        int stage = this.prayer.prayStatus.activateOption();
        this.icon.setColorFilter(ContextCompat.getColor(this.icon.getContext(), stage));
        if (this.fragment != null) {
            this.fragment.getViewModel().changeStage(this.prayer);
        } else if (this.adapter.stageAction != null) {
            this.adapter.stageAction.invoke(this.prayer);
        }
    }
}
