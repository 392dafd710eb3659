/*
 * Log book picture row that switches between showing a picture, an add tile and a delete tile,
 * with selection and cover markers. Each of the four mode methods sets the width mode, the add
 * icon and the selection container's visibility together. loadImage sizes the image, sets the
 * square view's aspect ratio and starts a Picasso load. Clicks and long presses report the picture
 * id through subjects passed in at bind time.
 */
package com.valtarex.ducatilinkapp.app.holder.ride;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.valtarex.ducatilinkapp.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import io.reactivex.subjects.PublishSubject;

public class LogBookPictureHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.selection_container)
    View selectionContainer;
    @BindView(R.id.square)
    View square;
    @BindView(R.id.reverse_selection)
    View reverseSelection;
    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.cover)
    View cover;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.add)
    ImageView add;
    @BindView(R.id.root)
    ConstraintLayout root;
    /**
     * Pixel height given to the image when there is no picture to load.
     */
    @BindDimen(R.dimen.thumbnail_max_size)
    int thumbnailMaxSize;

    public LogBookPictureHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * MATCH_CONSTRAINT lets the parent's constraints decide the width, and WRAP_CONTENT sizes the
     * view to its content. Passing the same params back to setLayoutParams makes the view lay out
     * again with the new width.
     */
    private void setWidthMode(View root, boolean matchConstraint) {
        root.getLayoutParams().width = matchConstraint ? ConstraintLayout.LayoutParams.MATCH_CONSTRAINT : ConstraintLayout.LayoutParams.WRAP_CONTENT;
        root.setLayoutParams(root.getLayoutParams());
    }

    public void setOnClick(PublishSubject<String> click, String id) {
        itemView.setOnClickListener(v -> {
            click.onNext(id);
            Log.d("LogBookPictureHolder", "passed also here...");
        });
    }

    public void setOnLongClick(PublishSubject<String> longClick, String id) {
        itemView.setOnLongClickListener(v -> {
            // Returning true consumes the long press, so the click listener does not also fire.
            longClick.onNext(id);
            return true;
        });
    }

    public void showAddMode(boolean allowMode) {
        // Only add mode can stretch the row to its constraints. Every other mode uses wrap-content
        // width.
        setWidthMode(root, allowMode);

        add.setImageResource(R.drawable.add_grey);
        add.setVisibility(View.VISIBLE);
        selectionContainer.setVisibility(View.GONE);
    }

    public void setCoverVisible(boolean isMyRide, boolean small) {
        // There are three states. If it is not my ride, the cover is hidden and frees its space.
        // If it is my ride and small, the cover shows. If it is my ride and not small, the cover
        // keeps its space but is hidden.
        cover.setVisibility(isMyRide ? (small ? View.VISIBLE : View.INVISIBLE) : View.GONE);
    }

    public void showDeleteMode() {
        setWidthMode(root, false);

        add.setImageResource(R.drawable.delete_grey);
        add.setVisibility(View.VISIBLE);
        selectionContainer.setVisibility(View.GONE);
    }

    public void loadImage(Picasso picasso, Uri path, boolean fullSize) {
        if (path != null) {
            // With a picture the image fills its parent's height. The no-picture branch below uses
            // a fixed height instead.
            image.getLayoutParams().height = ConstraintLayout.LayoutParams.MATCH_PARENT;
            image.setLayoutParams(image.getLayoutParams());
            RequestCreator creator = picasso.load(path);
            if (!fullSize) {
                ConstraintSet constraintSet = new ConstraintSet();
                // Cloning copies root's current constraints, so applying the set changes only the
                // square view's ratio.
                constraintSet.clone(root);
                // A ratio of "1" makes the square view as tall as it is wide for thumbnails.
                constraintSet.setDimensionRatio(R.id.square, "1");
                constraintSet.applyTo(root);
                // Picasso needs a target size before centerCrop can work, so the resize comes
                // first. The image is then scaled to cover both dimensions and cropped.
                creator.resizeDimen(R.dimen.thumbnail_max_size, R.dimen.thumbnail_max_size);
                creator.centerCrop();
                creator.placeholder(R.drawable.picture_placeholder_small);
                creator.error(R.drawable.picture_error_placeholder_small);
            }
            else {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(root);
                // Full-size pictures use a 4:3 width to height ratio.
                constraintSet.setDimensionRatio(R.id.square, "4:3");
                constraintSet.applyTo(root);
                creator.resizeDimen(R.dimen.picture_max_width, R.dimen.picture_max_height);
                creator.centerCrop();
                creator.placeholder(R.drawable.picture_placeholder);
                creator.error(R.drawable.picture_error_placeholder);
            }
            // Starts the asynchronous load. The placeholder shows until the load finishes, and the
            // error drawable shows if it fails.
            creator.into(image);
        }
        else {
            // Without a path no request is made, and the square view's ratio stays as the last
            // load set it.
            image.getLayoutParams().height = thumbnailMaxSize;
            image.setLayoutParams(image.getLayoutParams());
            image.setImageResource(R.drawable.picture_placeholder);
        }
    }

    public void setSelectionState(boolean selected, boolean isCover) {
        // For the cover picture the reverse overlay shows while it is not selected, and other
        // pictures show a dot when selected. The marker not in use is always hidden, so at most
        // one of the two shows.
        if (isCover) {
            reverseSelection.setVisibility(selected ? View.GONE : View.VISIBLE);
            dot.setVisibility(View.GONE);
        }
        else {
            dot.setVisibility(selected ? View.VISIBLE : View.GONE);
            reverseSelection.setVisibility(View.GONE);
        }
    }

    public void showSelectionHidden() {
        setWidthMode(root, false);
        // Clearing the drawable and using INVISIBLE keeps the add view's space with nothing drawn.
        // This mode differs from hideSelection only in showing the selection container.
        add.setImageDrawable(null);
        add.setVisibility(View.INVISIBLE);
        selectionContainer.setVisibility(View.VISIBLE);
    }

    public void hideSelection() {
        setWidthMode(root, false);
        add.setImageDrawable(null);
        add.setVisibility(View.INVISIBLE);
        selectionContainer.setVisibility(View.GONE);
    }
}
