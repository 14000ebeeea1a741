/*
 * Turns the fragment_buildshop_card layout into an object holding a typed reference to each of its
 * id-bearing views that this class lists, so callers read fields instead of calling findViewById.
 * Both inflate overloads inflate the layout detached, optionally add it to a parent, and then hand
 * the root to bind. bind looks up every view in a fixed order and stops at the first one it cannot
 * find, throwing an exception that names that id. Only when all lookups succeed does it call the
 * private constructor, which copies each view into a final field; getRoot later returns the same
 * root view. Instances share no static state, and each binding keeps the views it was built with
 * for its whole life.
 */
package com.evletor.video.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evletor.video.R;

public final class FragmentBuildshopCardBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. It is the very view passed to bind, cast to
     * RelativeLayout, so the layout's top element must be a RelativeLayout or bind fails with a
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public field holds the view found under the root for one layout id. None is null,
     * because bind throws before the constructor runs if any lookup comes back empty. The fields
     * are final, so they keep pointing at the same views for the life of the binding.
     */
    @NonNull
    public final CardView cvMtz;

    @NonNull
    public final CardView cvName;

    @NonNull
    public final CardView cvNjz;

    @NonNull
    public final CardView cvZfb;

    /**
     * A field's declared type has to match or be a supertype of the element type in the layout;
     * otherwise the typed assignment in bind throws ClassCastException instead of taking the
     * missing-view path.
     */
    @NonNull
    public final RecyclerView gh;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView ivP1;

    @NonNull
    public final ImageView ivPic10;

    @NonNull
    public final ImageView ivPic11;

    /**
     * Field names follow the layout ids with each underscore dropped and the next letter
     * upper-cased, so iv_pic_6 becomes ivPic6 and tv_error_messa_n_jz becomes tvErrorMessaNJz,
     * while ids already written in camel case such as ivPic10 keep their spelling.
     */
    @NonNull
    public final ImageView ivPic6;

    @NonNull
    public final ImageView ivPic8;

    @NonNull
    public final ImageView ivPic9;

    @NonNull
    public final ImageView ivShouCHi;

    @NonNull
    public final LinearLayout llMtz;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final LinearLayout llnjz;

    @NonNull
    public final LinearLayout llxkz;

    @NonNull
    public final LinearLayout llyyzz;

    @NonNull
    public final LinearLayout llzfb;

    @NonNull
    public final RelativeLayout lytBusinessLicense;

    @NonNull
    public final RelativeLayout lytFoodBusinessLicense;

    @NonNull
    public final LinearLayout lytIdCard;

    /**
     * RecyclerView fields are handed back exactly as the layout created them: nothing here sets an
     * adapter or a layout manager, so a list shows no rows until the holder of the binding
     * supplies both.
     */
    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final RecyclerView recyclerSc;

    @NonNull
    public final RelativeLayout rlSelect;

    @NonNull
    public final RecyclerView rvF;

    @NonNull
    public final RecyclerView rvS;

    @NonNull
    public final RecyclerView rvSS;

    @NonNull
    public final RecyclerView rvSmtz;

    @NonNull
    public final RecyclerView rvY;

    @NonNull
    public final CardView spjy;

    @NonNull
    public final TextView tvDianZhang;

    /**
     * This class attaches no listeners and sets no text, images or visibility on any view,
     * including these message views; it only holds references, so all such behaviour is set up by
     * whoever holds the binding.
     */
    @NonNull
    public final TextView tvErrorMessaMtz;

    @NonNull
    public final TextView tvErrorMessaNJz;

    @NonNull
    public final TextView tvErrorMessaXKZ;

    @NonNull
    public final TextView tvErrorMessaYYzz;

    @NonNull
    public final TextView tvErrorMessaZfb;

    @NonNull
    public final TextView tvErrorMessaZp;

    @NonNull
    public final TextView tvFaren;

    @NonNull
    public final TextView tvGh;

    /**
     * Because the binding stores only view references, it adds no state of its own; two bindings
     * made from two inflations of the layout refer to separate view trees.
     */
    @NonNull
    public final TextView tvNextComplete;

    @NonNull
    public final TextView tvPreviousPage;

    @NonNull
    public final TextView tvRx;

    @NonNull
    public final TextView tvSc;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle12;

    @NonNull
    public final TextView tvTitle14;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    @NonNull
    public final TextView tvTitle7;

    @NonNull
    public final TextView tvTitle8;

    @NonNull
    public final TextView tvTitle9;

    @NonNull
    public final CardView yyzz;

    /**
     * Private, so bind is the only way to get an instance and every field is checked before it is
     * stored. Many parameters share a type, so swapping two TextView arguments in the call inside
     * bind would still compile but would store views in the wrong fields; the argument order there
     * has to match this parameter list exactly.
     */
    private FragmentBuildshopCardBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvMtz,
                                         @NonNull CardView cvName, @NonNull CardView cvNjz,
                                         @NonNull CardView cvZfb, @NonNull RecyclerView gh,
                                         @NonNull ImageView iv2, @NonNull ImageView iv4,
                                         @NonNull ImageView ivP1, @NonNull ImageView ivPic10,
                                         @NonNull ImageView ivPic11, @NonNull ImageView ivPic6,
                                         @NonNull ImageView ivPic8, @NonNull ImageView ivPic9,
                                         @NonNull ImageView ivShouCHi, @NonNull LinearLayout llMtz,
                                         @NonNull LinearLayout llSelect, @NonNull LinearLayout llnjz,
                                         @NonNull LinearLayout llxkz, @NonNull LinearLayout llyyzz,
                                         @NonNull LinearLayout llzfb,
                                         @NonNull RelativeLayout lytBusinessLicense,
                                         @NonNull RelativeLayout lytFoodBusinessLicense,
                                         @NonNull LinearLayout lytIdCard,
                                         @NonNull RecyclerView recycler,
                                         @NonNull RecyclerView recyclerSc,
                                         @NonNull RelativeLayout rlSelect, @NonNull RecyclerView rvF,
                                         @NonNull RecyclerView rvS, @NonNull RecyclerView rvSS,
                                         @NonNull RecyclerView rvSmtz, @NonNull RecyclerView rvY,
                                         @NonNull CardView spjy, @NonNull TextView tvDianZhang,
                                         @NonNull TextView tvErrorMessaMtz,
                                         @NonNull TextView tvErrorMessaNJz,
                                         @NonNull TextView tvErrorMessaXKZ,
                                         @NonNull TextView tvErrorMessaYYzz,
                                         @NonNull TextView tvErrorMessaZfb,
                                         @NonNull TextView tvErrorMessaZp, @NonNull TextView tvFaren,
                                         @NonNull TextView tvGh, @NonNull TextView tvNextComplete,
                                         @NonNull TextView tvPreviousPage, @NonNull TextView tvRx,
                                         @NonNull TextView tvSc, @NonNull TextView tvTitle,
                                         @NonNull TextView tvTitle12, @NonNull TextView tvTitle14,
                                         @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
                                         @NonNull TextView tvTitle4, @NonNull TextView tvTitle5,
                                         @NonNull TextView tvTitle6, @NonNull TextView tvTitle7,
                                         @NonNull TextView tvTitle8, @NonNull TextView tvTitle9,
                                         @NonNull CardView yyzz) {
        // Plain assignments with no checks; the not-null guarantee comes entirely from the lookups
        // in bind.
        this.rootView = rootView;
        this.cvMtz = cvMtz;
        this.cvName = cvName;
        this.cvNjz = cvNjz;
        this.cvZfb = cvZfb;
        this.gh = gh;
        this.iv2 = iv2;
        this.iv4 = iv4;
        this.ivP1 = ivP1;
        this.ivPic10 = ivPic10;
        this.ivPic11 = ivPic11;
        this.ivPic6 = ivPic6;
        this.ivPic8 = ivPic8;
        this.ivPic9 = ivPic9;
        this.ivShouCHi = ivShouCHi;
        this.llMtz = llMtz;
        this.llSelect = llSelect;
        this.llnjz = llnjz;
        this.llxkz = llxkz;
        this.llyyzz = llyyzz;
        this.llzfb = llzfb;
        this.lytBusinessLicense = lytBusinessLicense;
        this.lytFoodBusinessLicense = lytFoodBusinessLicense;
        this.lytIdCard = lytIdCard;
        this.recycler = recycler;
        this.recyclerSc = recyclerSc;
        this.rlSelect = rlSelect;
        this.rvF = rvF;
        this.rvS = rvS;
        this.rvSS = rvSS;
        this.rvSmtz = rvSmtz;
        this.rvY = rvY;
        this.spjy = spjy;
        this.tvDianZhang = tvDianZhang;
        this.tvErrorMessaMtz = tvErrorMessaMtz;
        this.tvErrorMessaNJz = tvErrorMessaNJz;
        this.tvErrorMessaXKZ = tvErrorMessaXKZ;
        this.tvErrorMessaYYzz = tvErrorMessaYYzz;
        this.tvErrorMessaZfb = tvErrorMessaZfb;
        this.tvErrorMessaZp = tvErrorMessaZp;
        this.tvFaren = tvFaren;
        this.tvGh = tvGh;
        this.tvNextComplete = tvNextComplete;
        this.tvPreviousPage = tvPreviousPage;
        this.tvRx = tvRx;
        this.tvSc = tvSc;
        this.tvTitle = tvTitle;
        this.tvTitle12 = tvTitle12;
        this.tvTitle14 = tvTitle14;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.tvTitle8 = tvTitle8;
        this.tvTitle9 = tvTitle9;
        this.yyzz = yyzz;
    }

    /**
     * Satisfies ViewBinding with a RelativeLayout return type, so callers get the concrete layout
     * type without casting. It is the view a fragment would return from onCreateView.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so the root is inflated with no parent to build layout params from.
     * The LayoutInflater then ignores the layout_ attributes on the root element, and whoever adds
     * the root to a container later decides its size.
     */
    @NonNull
    public static FragmentBuildshopCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Callers that pass true for attachToParent must also supply a non-null parent, since the root
     * is then added to it directly.
     */
    @NonNull
    public static FragmentBuildshopCardBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. With true,
        // LayoutInflater would return the parent instead of the layout's own root, and bind needs
        // that root to cast it and search beneath it. Passing the parent still lets it produce
        // matching layout params for the root.
        View root = inflater.inflate(R.layout.fragment_buildshop_card, parent, false);
        if (attachToParent) {
            // The root is added as the parent's last child with the layout params produced during
            // inflation, which gives the same result as inflating with attachToRoot true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view that already holds this layout, for example one inflated elsewhere or
     * received by a fragment, as long as that view is the RelativeLayout at the top of the layout
     * and not a wrapper around it.
     */
    @NonNull
    public static FragmentBuildshopCardBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // A labelled block rather than early returns: any break skips the return at the end and
        // falls through to the throw below. At that point id still holds the last value assigned
        // to it, which is exactly the id whose lookup failed.
        missingId: {
            id = R.id.cv_mtz;
            // findViewById checks the root itself and then its descendants, and returns the first
            // match in tree order or null. If the layout were to contain the same id twice, the
            // first match would be bound and the other would stay unreachable through this class.
            CardView cvMtz = rootView.findViewById(id);
            if (cvMtz == null) {
                // Checks run strictly top to bottom, so only the first missing view is reported.
                // For example, if both tv_faren and yyzz are absent, the loop breaks at tv_faren
                // and the message names tv_faren, never yyzz.
                break missingId;
            }

            id = R.id.cv_name;
            CardView cvName = rootView.findViewById(id);
            if (cvName == null) {
                break missingId;
            }

            id = R.id.cv_njz;
            CardView cvNjz = rootView.findViewById(id);
            if (cvNjz == null) {
                break missingId;
            }

            id = R.id.cv_zfb;
            CardView cvZfb = rootView.findViewById(id);
            if (cvZfb == null) {
                break missingId;
            }

            id = R.id.gh;
            RecyclerView gh = rootView.findViewById(id);
            if (gh == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = rootView.findViewById(id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_p1;
            ImageView ivP1 = rootView.findViewById(id);
            if (ivP1 == null) {
                break missingId;
            }

            id = R.id.ivPic10;
            ImageView ivPic10 = rootView.findViewById(id);
            if (ivPic10 == null) {
                break missingId;
            }

            id = R.id.ivPic11;
            ImageView ivPic11 = rootView.findViewById(id);
            if (ivPic11 == null) {
                break missingId;
            }

            id = R.id.iv_pic_6;
            ImageView ivPic6 = rootView.findViewById(id);
            if (ivPic6 == null) {
                break missingId;
            }

            id = R.id.iv_pic_8;
            ImageView ivPic8 = rootView.findViewById(id);
            if (ivPic8 == null) {
                break missingId;
            }

            id = R.id.ivPic9;
            ImageView ivPic9 = rootView.findViewById(id);
            if (ivPic9 == null) {
                break missingId;
            }

            id = R.id.iv_shouCHi;
            ImageView ivShouCHi = rootView.findViewById(id);
            if (ivShouCHi == null) {
                break missingId;
            }

            id = R.id.llMtz;
            LinearLayout llMtz = rootView.findViewById(id);
            if (llMtz == null) {
                break missingId;
            }

            id = R.id.llSelect;
            LinearLayout llSelect = rootView.findViewById(id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.llnjz;
            LinearLayout llnjz = rootView.findViewById(id);
            if (llnjz == null) {
                break missingId;
            }

            id = R.id.llxkz;
            LinearLayout llxkz = rootView.findViewById(id);
            if (llxkz == null) {
                break missingId;
            }

            id = R.id.llyyzz;
            LinearLayout llyyzz = rootView.findViewById(id);
            if (llyyzz == null) {
                break missingId;
            }

            id = R.id.llzfb;
            LinearLayout llzfb = rootView.findViewById(id);
            if (llzfb == null) {
                break missingId;
            }

            // The license containers are looked up as RelativeLayout while lyt_id_card is looked
            // up as LinearLayout; changing the element type of any of these in the layout requires
            // changing its type here, in the field and in the constructor together.
            id = R.id.lyt_business_license;
            RelativeLayout lytBusinessLicense = rootView.findViewById(id);
            if (lytBusinessLicense == null) {
                break missingId;
            }

            id = R.id.lyt_food_business_license;
            RelativeLayout lytFoodBusinessLicense = rootView.findViewById(id);
            if (lytFoodBusinessLicense == null) {
                break missingId;
            }

            id = R.id.lyt_id_card;
            LinearLayout lytIdCard = rootView.findViewById(id);
            if (lytIdCard == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recycler_sc;
            RecyclerView recyclerSc = rootView.findViewById(id);
            if (recyclerSc == null) {
                break missingId;
            }

            id = R.id.rlSelect;
            RelativeLayout rlSelect = rootView.findViewById(id);
            if (rlSelect == null) {
                break missingId;
            }

            id = R.id.rv_f;
            RecyclerView rvF = rootView.findViewById(id);
            if (rvF == null) {
                break missingId;
            }

            id = R.id.rv_s;
            RecyclerView rvS = rootView.findViewById(id);
            if (rvS == null) {
                break missingId;
            }

            // rv_s_s becomes the field rvSS, next to rv_s which becomes rvS. The two differ only
            // by the extra segment, so the id on each check must be kept paired with the right
            // variable when editing.
            id = R.id.rv_s_s;
            RecyclerView rvSS = rootView.findViewById(id);
            if (rvSS == null) {
                break missingId;
            }

            id = R.id.rv_smtz;
            RecyclerView rvSmtz = rootView.findViewById(id);
            if (rvSmtz == null) {
                break missingId;
            }

            id = R.id.rv_y;
            RecyclerView rvY = rootView.findViewById(id);
            if (rvY == null) {
                break missingId;
            }

            id = R.id.spjy;
            CardView spjy = rootView.findViewById(id);
            if (spjy == null) {
                break missingId;
            }

            id = R.id.tv_dian_zhang;
            TextView tvDianZhang = rootView.findViewById(id);
            if (tvDianZhang == null) {
                break missingId;
            }

            id = R.id.tv_error_messa_mtz;
            TextView tvErrorMessaMtz = rootView.findViewById(id);
            if (tvErrorMessaMtz == null) {
                break missingId;
            }

            id = R.id.tv_error_messa_n_jz;
            TextView tvErrorMessaNJz = rootView.findViewById(id);
            if (tvErrorMessaNJz == null) {
                break missingId;
            }

            id = R.id.tv_error_messa_x_k_z;
            TextView tvErrorMessaXKZ = rootView.findViewById(id);
            if (tvErrorMessaXKZ == null) {
                break missingId;
            }

            id = R.id.tv_error_messa_y_yzz;
            TextView tvErrorMessaYYzz = rootView.findViewById(id);
            if (tvErrorMessaYYzz == null) {
                break missingId;
            }

            id = R.id.tv_error_messa_zfb;
            TextView tvErrorMessaZfb = rootView.findViewById(id);
            if (tvErrorMessaZfb == null) {
                break missingId;
            }

            id = R.id.tv_error_messa_zp;
            TextView tvErrorMessaZp = rootView.findViewById(id);
            if (tvErrorMessaZp == null) {
                break missingId;
            }

            id = R.id.tv_faren;
            TextView tvFaren = rootView.findViewById(id);
            if (tvFaren == null) {
                break missingId;
            }

            id = R.id.tvGh;
            TextView tvGh = rootView.findViewById(id);
            if (tvGh == null) {
                break missingId;
            }

            id = R.id.tv_next_complete;
            TextView tvNextComplete = rootView.findViewById(id);
            if (tvNextComplete == null) {
                break missingId;
            }

            id = R.id.tv_previous_page;
            TextView tvPreviousPage = rootView.findViewById(id);
            if (tvPreviousPage == null) {
                break missingId;
            }

            id = R.id.tvRx;
            TextView tvRx = rootView.findViewById(id);
            if (tvRx == null) {
                break missingId;
            }

            id = R.id.tvSc;
            TextView tvSc = rootView.findViewById(id);
            if (tvSc == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTitle12;
            TextView tvTitle12 = rootView.findViewById(id);
            if (tvTitle12 == null) {
                break missingId;
            }

            id = R.id.tvTitle14;
            TextView tvTitle14 = rootView.findViewById(id);
            if (tvTitle14 == null) {
                break missingId;
            }

            id = R.id.tvTitle2;
            TextView tvTitle2 = rootView.findViewById(id);
            if (tvTitle2 == null) {
                break missingId;
            }

            id = R.id.tvTitle3;
            TextView tvTitle3 = rootView.findViewById(id);
            if (tvTitle3 == null) {
                break missingId;
            }

            id = R.id.tvTitle4;
            TextView tvTitle4 = rootView.findViewById(id);
            if (tvTitle4 == null) {
                break missingId;
            }

            id = R.id.tvTitle5;
            TextView tvTitle5 = rootView.findViewById(id);
            if (tvTitle5 == null) {
                break missingId;
            }

            id = R.id.tvTitle6;
            TextView tvTitle6 = rootView.findViewById(id);
            if (tvTitle6 == null) {
                break missingId;
            }

            id = R.id.tvTitle7;
            TextView tvTitle7 = rootView.findViewById(id);
            if (tvTitle7 == null) {
                break missingId;
            }

            id = R.id.tvTitle8;
            TextView tvTitle8 = rootView.findViewById(id);
            if (tvTitle8 == null) {
                break missingId;
            }

            id = R.id.tvTitle9;
            TextView tvTitle9 = rootView.findViewById(id);
            if (tvTitle9 == null) {
                break missingId;
            }

            // Last lookup; reaching the next statement means every required view was found, so the
            // constructor receives only non-null views.
            id = R.id.yyzz;
            CardView yyzz = rootView.findViewById(id);
            if (yyzz == null) {
                break missingId;
            }

            // This cast is where a root of another type fails: the lookups above only need a View,
            // but the binding stores a RelativeLayout. The arguments follow the same order as the
            // lookups and the constructor's parameters.
            return new FragmentBuildshopCardBinding((RelativeLayout) rootView, cvMtz, cvName, cvNjz,
                    cvZfb, gh, iv2, iv4, ivP1, ivPic10, ivPic11, ivPic6, ivPic8, ivPic9, ivShouCHi,
                    llMtz, llSelect, llnjz, llxkz, llyyzz, llzfb, lytBusinessLicense,
                    lytFoodBusinessLicense, lytIdCard, recycler, recyclerSc, rlSelect, rvF, rvS,
                    rvSS, rvSmtz, rvY, spjy, tvDianZhang, tvErrorMessaMtz, tvErrorMessaNJz,
                    tvErrorMessaXKZ, tvErrorMessaYYzz, tvErrorMessaZfb, tvErrorMessaZp, tvFaren,
                    tvGh, tvNextComplete, tvPreviousPage, tvRx, tvSc, tvTitle, tvTitle12, tvTitle14,
                    tvTitle2, tvTitle3, tvTitle4, tvTitle5, tvTitle6, tvTitle7, tvTitle8, tvTitle9,
                    yyzz);
        }
        // Reached only by a break. getResourceName turns the numeric id into its qualified
        // resource name in package:id/name form, so a missing cv_mtz produces a message ending in
        // id/cv_mtz rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals a layout that does not match this class by throwing NullPointerException instead
        // of returning null, so a binding either has every view or is never created. The exception
        // also passes through both inflate overloads unchanged, and a root already added to a
        // parent stays added.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
