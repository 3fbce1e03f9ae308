/*
 * Binds one market detail record to a detail screen. The constructor collects the layout's views
 * into fields, and setMarketDtl stores a record and schedules a rebind. executeBindings later
 * copies the record's fields into the text views, the logo image and the collect checkbox. A long
 * bit set guarded by the instance lock tracks pending work: 0x1 marks a new record and 0x4 marks a
 * full refresh from invalidateAll. A pass writes views only when one of those two bits is set.
 */
package et.ralvanix.market.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvanix.common.helper.GlideHelper;

import et.ralvanix.market.R;
import et.ralvanix.market.module.bean.XqMarketDtl;
import et.ralvanix.market.module.vm.MarDemandDtlVM;

/**
 * Holds one final reference per view: slots 0 to 17 are views tagged for binding, and slots 18 to
 * 38 are views found by id through viewIdMap.
 */
public class MarDeDtlBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final CheckBox collectCheckBox;
    @NonNull
    public final ConstraintLayout infoLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView userLogoView;
    @NonNull
    public final TextView sxText;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final Toolbar toolBar;
    @NonNull
    public final TextView projectNumberView;
    @NonNull
    public final TextView contactPhoneView;
    @NonNull
    public final TextView areaCityView;
    @NonNull
    public final TextView publishTimeView;
    @NonNull
    public final TextView areaAddrView;
    @NonNull
    public final TextView sellTypeView;
    @NonNull
    public final TextView usageDateView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView landPriceView;
    @NonNull
    public final TextView areaCountryView;
    @NonNull
    public final TextView areaProvinceView;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView cqTypeNameView;
    @NonNull
    public final TextView areaAddrDetailView;
    @NonNull
    public final TextView reqContentView;
    /**
     * The only view kept private; it shows the record's contact text and is written in
     * executeBindings like the public views.
     */
    @NonNull
    private final TextView contactView;
    @Nullable
    private MarDemandDtlVM viewModel;
    /**
     * Null is allowed: the plain text views then receive null, while String.valueOf turns the
     * missing area names into the text "null" and the usage date becomes "null - null".
     */
    @Nullable
    private XqMarketDtl marketDtl;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x4 before any
     * pass reads it.
     */
    private long dirtyFlags = -1L;

    static {
        // Slot numbers continue after the 18 tagged views (0 to 17), so each id here needs a slot
        // no tagged view uses, and every slot must stay below the 39 entries passed to
        // mapBindings.
        viewIdMap.put(R.id.toolBar, 18);
        viewIdMap.put(R.id.tvTitle, 19);
        viewIdMap.put(R.id.scrollView, 20);
        viewIdMap.put(R.id.textView3, 21);
        viewIdMap.put(R.id.textView4, 22);
        viewIdMap.put(R.id.textView5, 23);
        // The layout id is sX, while the view lands in the field sxText.
        viewIdMap.put(R.id.sX, 24);
        viewIdMap.put(R.id.textView9, 25);
        viewIdMap.put(R.id.textView11, 26);
        viewIdMap.put(R.id.textView12, 27);
        viewIdMap.put(R.id.textView13, 28);
        viewIdMap.put(R.id.textView14, 29);
        viewIdMap.put(R.id.textView15, 30);
        viewIdMap.put(R.id.textView17, 31);
        viewIdMap.put(R.id.textView18, 32);
        viewIdMap.put(R.id.textView19, 33);
        viewIdMap.put(R.id.textView20, 34);
        viewIdMap.put(R.id.textView21, 35);
        viewIdMap.put(R.id.textView, 36);
        // This id is taken from the com.ralvanix.et R class rather than this module's own, so it
        // has to exist there for slot 37 to be filled.
        viewIdMap.put(com.ralvanix.et.R.id.tvPhone, 37);
        // The clInfo view ends up in infoLayout; 38 is the highest slot, which is why mapBindings
        // is asked for 39 entries.
        viewIdMap.put(R.id.clInfo, 38);
    }

    /**
     * Each cast must match the view type in the layout, or construction fails with a
     * ClassCastException.
     */
    public MarDeDtlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 declares that no local fields are observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 39, includedLayouts, viewIdMap);
        this.collectCheckBox = (CheckBox) bindings[1];
        // Tagged views have their binding tag cleared once they are found; views found by id
        // through viewIdMap keep whatever tag they had.
        this.collectCheckBox.setTag(null);
        this.infoLayout = (ConstraintLayout) bindings[38];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.userLogoView = (ImageView) bindings[15];
        this.userLogoView.setTag(null);
        this.contactView = (TextView) bindings[16];
        this.contactView.setTag(null);
        this.sxText = (TextView) bindings[24];
        this.scrollView = (NestedScrollView) bindings[20];
        this.textView = (TextView) bindings[36];
        this.textView11 = (TextView) bindings[26];
        this.textView12 = (TextView) bindings[27];
        this.textView13 = (TextView) bindings[28];
        this.textView14 = (TextView) bindings[29];
        this.textView15 = (TextView) bindings[30];
        this.textView17 = (TextView) bindings[31];
        this.textView18 = (TextView) bindings[32];
        this.textView19 = (TextView) bindings[33];
        this.reqContentView = (TextView) bindings[14];
        this.reqContentView.setTag(null);
        this.textView20 = (TextView) bindings[34];
        this.textView21 = (TextView) bindings[35];
        this.textView3 = (TextView) bindings[21];
        this.textView4 = (TextView) bindings[22];
        this.textView5 = (TextView) bindings[23];
        this.textView9 = (TextView) bindings[25];
        this.toolBar = (Toolbar) bindings[18];
        this.projectNumberView = (TextView) bindings[11];
        this.projectNumberView.setTag(null);
        this.contactPhoneView = (TextView) bindings[17];
        this.contactPhoneView.setTag(null);
        this.areaCityView = (TextView) bindings[5];
        this.areaCityView.setTag(null);
        this.publishTimeView = (TextView) bindings[2];
        this.publishTimeView.setTag(null);
        this.areaAddrView = (TextView) bindings[7];
        this.areaAddrView.setTag(null);
        this.sellTypeView = (TextView) bindings[3];
        this.sellTypeView.setTag(null);
        this.usageDateView = (TextView) bindings[8];
        this.usageDateView.setTag(null);
        this.titleView = (TextView) bindings[10];
        this.titleView.setTag(null);
        this.tvPhone = (TextView) bindings[37];
        this.landPriceView = (TextView) bindings[12];
        this.landPriceView.setTag(null);
        this.areaCountryView = (TextView) bindings[6];
        this.areaCountryView.setTag(null);
        this.areaProvinceView = (TextView) bindings[4];
        this.areaProvinceView.setTag(null);
        this.tvTitle = (TextView) bindings[19];
        this.cqTypeNameView = (TextView) bindings[13];
        this.cqTypeNameView.setTag(null);
        this.areaAddrDetailView = (TextView) bindings[9];
        this.areaAddrDetailView.setTag(null);
        // Records this binding on the root view so that later lookups on that view can find it.
        setRootTag(root);
        // Sets bit 0x4 and requests the first pass, so the views are filled even if setMarketDtl
        // is never called.
        invalidateAll();
    }

    @NonNull
    public static MarDeDtlBinding bind(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this exact layout tag is accepted; any other tag, including null,
        // throws a RuntimeException instead of binding an unrelated view.
        if (!"layout/mar_de_dtl_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new MarDeDtlBinding(bindingComponent, root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches by variable id: 42 goes to setMarketDtl and 40 goes to setViewModel. Passing
        // an object of the wrong type for either id throws a ClassCastException, and any other id
        // returns false so the caller knows nothing was set.
        if (42 == variableId) {
            setMarketDtl((XqMarketDtl) variable);
        } else if (40 == variableId) {
            setViewModel((MarDemandDtlVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMarketDtl(@Nullable XqMarketDtl marketDtl) {
        this.marketDtl = marketDtl;
        synchronized (this) {
            // Bit 0x1 is ORed in rather than assigned, so a pending 0x4 refresh is kept, and the
            // next pass rereads every field of the new record.
            dirtyFlags |= 0x1L;
        }
        // Reports the change under id 42 to property listeners; requestRebind then schedules a
        // pass instead of binding the views here.
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setViewModel(@Nullable MarDemandDtlVM viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * No field is observed, since the constructor passed 0, so no field change ever marks this
     * binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int branch) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String marketDtlAreaCountryName = null;
        java.lang.String marketDtlIsCollect = null;
        java.lang.String marketDtlContactPhone = null;
        java.lang.String usageDateSmarketDtlUsageDateStartJavaLangString = null;
        java.lang.String marketDtlCqTypeName = null;
        java.lang.String marketDtlUserLogo = null;
        java.lang.String marketDtlReqContent = null;
        boolean marketDtlIsCollectEqualsYMarketDtlIsCollect = false;
        java.lang.String marketDtlPublishTime = null;
        java.lang.String marketDtlAreaProvinceName = null;
        java.lang.String marketDtlAreaCityName = null;
        java.lang.String marketDtlUsageDateEnd = null;
        java.lang.String marketDtlAreaAddr = null;
        java.lang.String marketDtlTitle = null;
        java.lang.String marketDtlLandPrice = null;
        java.lang.String marketDtlSellTypeName = null;
        java.lang.String marketDtlProjectNumber = null;
        java.lang.String marketDtlContact = null;
        // The record is read once into a local, so the whole pass works from one record even if
        // setMarketDtl replaces it meanwhile.
        XqMarketDtl marketDtl = this.marketDtl;
        java.lang.String marketDtlUsageDateStart = null;
        java.lang.String areaCountryJavaLangString = null;
        java.lang.String areaProvinceJavaLangString = null;
        java.lang.String areaCityJavaLangString = null;
        java.lang.String usageDateStartJavaLangStringMarketDtlUsageDateEndJavaLangString = null;
        java.lang.String projectNumberText = null;

        // Mask 0x5 covers bit 0x1 from setMarketDtl and bit 0x4 from invalidateAll; with neither
        // bit set, the pass writes no view at all.
        if ((dirtyFlags & 0x5L) != 0) {


            // With a null record every local stays null, and the steps below still build the
            // derived strings from those nulls.
            if (marketDtl != null) {
                // read marketDtl.areaCountryName
                marketDtlAreaCountryName = marketDtl.getAreaCountryName();
                // read marketDtl.isCollect
                marketDtlIsCollect = marketDtl.getIsCollect();
                // read marketDtl.contactPhone
                marketDtlContactPhone = marketDtl.getContactPhone();
                // read marketDtl.usageDateStart
                marketDtlUsageDateStart = marketDtl.getUsageDateStart();
                // read marketDtl.cqTypeName
                marketDtlCqTypeName = marketDtl.getCqTypeName();
                // read marketDtl.userLogo
                marketDtlUserLogo = marketDtl.getUserLogo();
                // read marketDtl.reqContent
                marketDtlReqContent = marketDtl.getReqContent();
                // read marketDtl.publishTime
                marketDtlPublishTime = marketDtl.getPublishTime();
                // read marketDtl.areaProvinceName
                marketDtlAreaProvinceName = marketDtl.getAreaProvinceName();
                // read marketDtl.areaCityName
                marketDtlAreaCityName = marketDtl.getAreaCityName();
                // read marketDtl.usageDateEnd
                marketDtlUsageDateEnd = marketDtl.getUsageDateEnd();
                // read marketDtl.areaAddr
                marketDtlAreaAddr = marketDtl.getAreaAddr();
                // read marketDtl.title
                marketDtlTitle = marketDtl.getTitle();
                // read marketDtl.landPrice
                marketDtlLandPrice = marketDtl.getLandPrice();
                // read marketDtl.sellTypeName
                marketDtlSellTypeName = marketDtl.getSellTypeName();
                // read marketDtl.projectNumber
                marketDtlProjectNumber = marketDtl.getProjectNumber();
                // read marketDtl.contact
                marketDtlContact = marketDtl.getContact();
            }


            // read marketDtl.isCollect.equals("Y")
            if (marketDtlIsCollect != null) {
                // Only the exact string "Y" checks the box; "y", "N" or null all leave it
                // unchecked.
                marketDtlIsCollectEqualsYMarketDtlIsCollect = marketDtlIsCollect.equals("Y");
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (marketDtlIsCollectEqualsYMarketDtlIsCollect) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }


            // read usageDateStart + " - "
            usageDateSmarketDtlUsageDateStartJavaLangString = marketDtlUsageDateStart + " - ";
            // read String.valueOf(marketDtl.areaProvinceName)
            areaProvinceJavaLangString = String.valueOf(marketDtlAreaProvinceName);
            // read String.valueOf(marketDtl.areaCityName)
            areaCityJavaLangString = String.valueOf(marketDtlAreaCityName);
            // read String.valueOf(marketDtl.areaCountryName)
            areaCountryJavaLangString = String.valueOf(marketDtlAreaCountryName);
            // Formats the project number into the mar_xmbh string resource, taken from
            // projectNumberView's resources, with the number as the format argument.
            projectNumberText = projectNumberView.getResources().getString(R.string.mar_xmbh, marketDtlProjectNumber);
            // read usageDateStart + " - " + usageDateEnd
            usageDateStartJavaLangStringMarketDtlUsageDateEndJavaLangString = usageDateSmarketDtlUsageDateStartJavaLangString + marketDtlUsageDateEnd;
        }

        // All view writes come after all reads, so every view shows values from the same record.
        if ((dirtyFlags & 0x5L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.collectCheckBox, marketDtlIsCollectEqualsYMarketDtlIsCollect);
            // The logo string and the image view go to GlideHelper.loadDefaultImage, which decides
            // how a null or failing logo is drawn.
            GlideHelper.loadDefaultImage(this.userLogoView, marketDtlUserLogo);
            TextViewBindingAdapter.setText(this.contactView, marketDtlContact);
            TextViewBindingAdapter.setText(this.reqContentView, marketDtlReqContent);
            TextViewBindingAdapter.setText(this.projectNumberView, projectNumberText);
            TextViewBindingAdapter.setText(this.contactPhoneView, marketDtlContactPhone);
            // The area views use the String.valueOf results, so a missing city shows "null", while
            // the other fields pass null straight to setText.
            TextViewBindingAdapter.setText(this.areaCityView, areaCityJavaLangString);
            TextViewBindingAdapter.setText(this.publishTimeView, marketDtlPublishTime);
            TextViewBindingAdapter.setText(this.areaAddrView, marketDtlAreaAddr);
            TextViewBindingAdapter.setText(this.sellTypeView, marketDtlSellTypeName);
            // The range is start + " - " + end: a start of "A" and an end of "B" give "A - B", and
            // a missing end gives "A - null".
            TextViewBindingAdapter.setText(this.usageDateView, usageDateStartJavaLangStringMarketDtlUsageDateEndJavaLangString);
            TextViewBindingAdapter.setText(this.titleView, marketDtlTitle);
            TextViewBindingAdapter.setText(this.landPriceView, marketDtlLandPrice);
            TextViewBindingAdapter.setText(this.areaCountryView, areaCountryJavaLangString);
            TextViewBindingAdapter.setText(this.areaProvinceView, areaProvinceJavaLangString);
            TextViewBindingAdapter.setText(this.cqTypeNameView, marketDtlCqTypeName);
            // The same areaAddr value fills both areaAddrView and areaAddrDetailView.
            TextViewBindingAdapter.setText(this.areaAddrDetailView, marketDtlAreaAddr);
        }
    }

    /**
     * Assigns 0x4 instead of ORing it, replacing any pending bits; because 0x4 alone passes the
     * 0x5 mask, a full refresh still rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending until a pass clears all of them.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
