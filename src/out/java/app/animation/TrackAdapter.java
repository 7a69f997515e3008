package app.animation;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.ImmutableList;

import com.prilanix.autoclicker.R;

import androidx.media3.ui.PlayerControlView;

import androidx.media3.common.TrackSelectionParameters;

public final class TrackAdapter extends TrackSelectionAdapter {
    public int mode;
    public final PlayerControlView owner;

    public TrackAdapter(PlayerControlView owner, int mode) {
        super(owner);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * Any mode other than 1 becomes 0.
     */
    public TrackAdapter(PlayerControlView owner, int mode, int flags) {
        this(owner, mode != 1 ? 0 : 1);
    }

    @Override
    public final void bindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                bindItem((SubSettingViewHolder) holder, position);
                break;
            default:
                bindItem((SubSettingViewHolder) holder, position);
                break;
        }
    }

    @Override
    public final void bindItem(SubSettingViewHolder holder, int position) {
        switch (this.mode) {
            case 1:
                super.bindItem(holder, position);
                if (position > 0) {
                    // the first row is not a track, so rows are shifted by one
                    holder.checkView.setVisibility(((TrackInformation) this.tracks.get(position - 1)).group.trackSelected[((TrackInformation) this.tracks.get(position - 1)).trackIndex] ? 0 : 4);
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
    public final boolean isOverridden(TrackSelectionParameters parameters) {
        for (int i = 0; i < this.tracks.size(); i++) {
            if (parameters.overrides.containsKey(((TrackInformation) this.tracks.get(i)).group.mediaTrackGroup)) {
                return true;
            }
        }
        return false;
    }

    public final void updateSelection(ImmutableList trackInfos) {
        int mode = this.mode;
        PlayerControlView owner = this.owner;
        switch (mode) {
            case 0:
                this.tracks = trackInfos;
                TrackSelectionParameters parameters = owner.player.getTrackSelectionParameters();
                // Summary slot 1 shows "none" for no tracks, the first selected track under an
                // override, or "auto"; under an override with nothing selected it stays as it was.
                if (trackInfos.isEmpty()) {
                    owner.settingsAdapter.subTexts[1] = owner.getResources().getString(R.string.exo_track_selection_none);
                } else if (isOverridden(parameters)) {
                    int index = 0;
                    while (true) {
                        if (index >= trackInfos.count) {
                            break;
                        } else if (((TrackInformation) trackInfos.get(index)).group.trackSelected[((TrackInformation) trackInfos.get(index)).trackIndex]) {
                            owner.settingsAdapter.subTexts[1] = ((TrackInformation) trackInfos.get(index)).trackName;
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
                for (int index = 0; index < trackInfos.count; index++) {
                    if (((TrackInformation) trackInfos.get(index)).group.trackSelected[((TrackInformation) trackInfos.get(index)).trackIndex]) {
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
                this.tracks = trackInfos;
                break;
        }
    }
}
