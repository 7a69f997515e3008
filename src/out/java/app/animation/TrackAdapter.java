package app.animation;

import android.widget.ImageView;

import collect.CueArray;

import com.prilanix.autoclicker.R;

import player.PlayerImpl;

import recycler.ListViewHolder;

import selection.SelectionParameters;

public final class TrackAdapter extends HelperInitializer {
    public int mode;
    public final DataStoreHolder owner;

    public TrackAdapter(DataStoreHolder owner, int mode) {
        super(owner);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Any mode other than 1 becomes 0.
     */
    public TrackAdapter(DataStoreHolder owner, int mode, int flags) {
        this(owner, mode != 1 ? 0 : 1);
    }

    @Override
    public final void bindViewHolder(ListViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                bindItem((TrackViewHolder) holder, position);
                break;
            default:
                bindItem((TrackViewHolder) holder, position);
                break;
        }
    }

    @Override
    public final void bindItem(TrackViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                super.bindItem(holder, position);
                if (position > 0) {
                    // the first row is not a track, so rows are shifted by one
                    holder.checkView.setVisibility(((TrackInfo) this.tracks.get(position - 1)).group.trackSelected[((TrackInfo) this.tracks.get(position - 1)).trackIndex] ? 0 : 4);
                    break;
                }
                break;
            default:
                super.bindItem(holder, position);
                break;
        }
    }

    /**
     * True if any listed track's group has an override; an empty list gives false.
     */
    public final boolean isOverridden(SelectionParameters parameters) {
        for (int i = 0; i < this.tracks.size(); i++) {
            if (parameters.overrides.containsKey(((TrackInfo) this.tracks.get(i)).group.mediaTrackGroup)) {
                return true;
            }
        }
        return false;
    }

    public final void updateSelection(CueArray cueArray) {
        int mode = this.mode;
        DataStoreHolder owner = this.owner;
        switch (mode) {
            case 0:
                this.tracks = cueArray;
                SelectionParameters parameters = ((PlayerImpl) owner.player).getTrackSelectionParameters();
                // Summary slot 1 shows "none" for no tracks, the first selected track under an
                // override, or "auto"; under an override with nothing selected it stays as it was.
                if (cueArray.isEmpty()) {
                    owner.settingsAdapter.subTexts[1] = owner.getResources().getString(R.string.exo_track_selection_none);
                } else if (isOverridden(parameters)) {
                    int index = 0;
                    while (true) {
                        if (index >= cueArray.count) {
                            break;
                        } else if (((TrackInfo) cueArray.get(index)).group.trackSelected[((TrackInfo) cueArray.get(index)).trackIndex]) {
                            owner.settingsAdapter.subTexts[1] = ((TrackInfo) cueArray.get(index)).trackName;
                            break;
                        } else {
                            index++;
                        }
                    }
                } else {
                    owner.settingsAdapter.subTexts[1] = owner.getResources().getString(R.string.exo_track_selection_auto);
                }
                break;
            default:
                boolean anySelected = false;
                for (int index = 0; index < cueArray.count; index++) {
                    if (((TrackInfo) cueArray.get(index)).group.trackSelected[((TrackInfo) cueArray.get(index)).trackIndex]) {
                        anySelected = true;
                        break;
                    }
                }
                // The toggle icon and its description follow whether any track is selected; with
                // no toggle button only the list is stored.
                ImageView imageView = owner.toggleButton;
                if (imageView != null) {
                    imageView.setImageDrawable(anySelected ? owner.toggleOnDrawable : owner.toggleOffDrawable);
                    owner.toggleButton.setContentDescription(anySelected ? owner.toggleOnDescription : owner.toggleOffDescription);
                }
                this.tracks = cueArray;
                break;
        }
    }
}
