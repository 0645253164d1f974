/*
 * Renders one Post into a choice row through the post item base. setPostModel stores the post and
 * marks bit 0x1, the constructor marks 0x2 for the first pass, and executeBindings takes and
 * clears the bits under the lock. Either bit makes the pass read every field of the post, format
 * the info line from a string resource, and push the text, the HTML and the thumbnail. Bit 0x2
 * also adds the digit setting on infoLabel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.adapters.TextBindingAdapter;
import app.eventloop.AppExtensionsKt;
import app.model.Post;

import studio.zaldafen.karotech.R;

/**
 * Binds a Post to a choice row. infoLabel gets the formatted author/date/category line,
 * titleLabel the title as HTML, and contentLabel the short content as HTML.
 */
public class ChoicePostItemBinding extends PostItemBindingBase {

    public final TextView infoLabel;
    public final TextView titleLabel;
    public final TextView contentLabel;
    public final RoundedImageView thumbnail;

    /**
     * Dirty bits, changed under this object's lock by the setter and by executeBindings.
     */
    public long pendingFlags;

    public ChoicePostItemBinding(DataBindingComponent bindingComponent, View view) {
        // Zero observed fields are registered, so onFieldChange never has a change to report.
        super(bindingComponent, view, 0);

         // Five views, all bound: 0 is the root, and 1 to 4 are the labels and the thumbnail, so
         // no id table is needed.
         Object array[] = mapBindings(bindingComponent, view, 5, null, null);
         pendingFlags = -1L;

         ((LinearLayout) array[0]).setTag(null);

         this.infoLabel = (TextView) array[1];
         this.infoLabel.setTag(null);

         this.titleLabel = (TextView) array[2];
         this.titleLabel.setTag(null);

         this.contentLabel = (TextView) array[3];
         this.contentLabel.setTag(null);

         this.thumbnail = (RoundedImageView) array[4];
         this.thumbnail.setTag(null);

         // Tagging the root with this binding lets the binding be found again from the view.
         view.setTag(R.id.dataBinding, this);
         synchronized (this) {
            this.pendingFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {

        long currentPendingFlags;

        Post model;

        synchronized (this) {
            currentPendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Read once into a local, so the whole pass renders one post even if setPostModel runs in
        // the meantime.
        model = postModel;

        String combinedText = null;
        String titleText;
        String imageUrl;
        String contentText;

        // 0x3 covers both bits. Example: flags 0x2 with no post yet formats the info line with
        // three null arguments, which String.format renders as the text null, and sets the other
        // views to null values.
        if ((currentPendingFlags & 0x3L) != 0L) {
            String dateText;
            String categoryText;
            if (model != null) {
                // Holds the author only until it is replaced by the formatted line below.
                combinedText = model.author;
                titleText = model.title;
                imageUrl = model.image;
                dateText = model.date;
                categoryText = model.category;
                contentText = model.shortContent;
            } else {
                contentText = null;
                titleText = null;
                imageUrl = null;
                dateText = null;
                categoryText = null;
            }

            // post_info_args receives author, date and category in that order. It runs even with a
            // null model, passing three nulls.
            combinedText = String.format(this.infoLabel.getResources().getString(R.string.post_info_args), combinedText, dateText, categoryText);
        } else {
            // When no bit is set, the locals stay null and the blocks below skip them.
            contentText = null;
            titleText = null;
            imageUrl = null;
        }

        if ((currentPendingFlags & 0x3L) != 0L) {
            TextBindingAdapter.setText(infoLabel, combinedText);
            AppExtensionsKt.setHtmlText(titleLabel, titleText);
            AppExtensionsKt.setHtmlText(contentLabel, contentText);
            // loadImage receives the post's image field, which may be null.
            AppExtensionsKt.loadImage(thumbnail, imageUrl);
        }

        if ((currentPendingFlags & 0x2L) != 0L) {
            // Only on the first bind, so this digit setting is applied once per view.
            AppExtensionsKt.setPersianDigits(this.infoLabel, Boolean.TRUE);
        }
    }

    /**
     * True from construction until the first executeBindings, and again after each setPostModel.
     */
    @Override
    public boolean hasPendingBindings() {
        boolean hasPending = false;

        synchronized (this) {
            if (this.pendingFlags != 0L) {
                hasPending = true;
            }
        }

        return hasPending;
    }

    /**
     * No observed fields were registered, so every change is declined.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object data, int fieldId) {
        return false;
    }

    @Override
    public void setPostModel(Post postModel) {
         this.postModel = postModel;
         synchronized (this) {
            // 0x1 marks a new post and 0x2 the first bind; both re-render all four views.
            this.pendingFlags |= 0x1L;
        }
        // Only schedules a rebind; the views change when executeBindings runs.
        notifyPropertyChanged(5);
        requestRebind();
    }
}
