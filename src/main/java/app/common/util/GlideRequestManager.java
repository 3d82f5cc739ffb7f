package app.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import d.c.a.c_2;
import d.c.a.k_2;

/**
 * Hands out GlideRequestBuilder instances and keeps its options as GlideOptions, so casts in the
 * builder and options classes hold.
 */
@SuppressWarnings("all")
public class GlideRequestManager
        extends k_2 {

    public GlideRequestManager(c_2 glide,
            d.c.a.p.h_2 treeNode,
            d.c.a.p.m lifecycle,
            Context context) {
        super(glide, treeNode, lifecycle, context);
    }

    @Override public GlideRequestBuilder<Bitmap> e() {
        return (GlideRequestBuilder<Bitmap>) super.e();
    }

    @Override public GlideRequestBuilder<Drawable> f() {
        return (GlideRequestBuilder<Drawable>) super.f();
    }

    @Override public <ResourceType> GlideRequestBuilder<ResourceType> a(
            Class<ResourceType> resourceClass) {
        // The casts in e(), f() and a(String) hold only if the superclass creates its builders
        // through this method.
        return new GlideRequestBuilder<>(
                e,
                this,
                resourceClass,
                f
        );
    }

    @Override
    public GlideRequestBuilder<Drawable> a(
            String string) {
        return (GlideRequestBuilder<Drawable>) super.a(string);
    }

    @Override
    public void a(
            d.c.a.s.h_2 requestOptions) {
        // Options of another type are copied into a fresh GlideOptions through a(other), so the
        // stored options always have the subtype.
        if (requestOptions instanceof GlideOptions) {
            super.a(requestOptions);
        } else {
            super.a(
                    new GlideOptions().a(requestOptions)
            );
        }
    }

}
