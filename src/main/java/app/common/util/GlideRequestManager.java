package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Hands out GlideRequestBuilder instances and keeps its options as GlideOptions, so casts in the
 * builder and options classes hold.
 */
@SuppressWarnings("all")
public class GlideRequestManager
        extends RequestManager {

    public GlideRequestManager(Glide glide,
            com.bumptech.glide.manager.Lifecycle lifecycle,
            com.bumptech.glide.manager.RequestManagerTreeNode treeNode,
            Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override public <ResourceType> GlideRequestBuilder<ResourceType> as(
            Class<ResourceType> resourceClass) {
        // The casts in asBitmap(), asDrawable() and load(String) hold only if the superclass creates its builders
        // through this method.
        return new GlideRequestBuilder<>(
                glide,
                this,
                resourceClass,
                context
        );
    }

    @Override
    public GlideRequestBuilder<Drawable> load(
            String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    @Override
    public void setRequestOptions(
            com.bumptech.glide.request.RequestOptions requestOptions) {
        // Options of another type are copied into a fresh GlideOptions through apply(other), so the
        // stored options always have the subtype.
        if (requestOptions instanceof GlideOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(
                    new GlideOptions().apply(requestOptions)
            );
        }
    }

}
