// Stand-in of Minecraft for the bookworm build (not the real code): a model part: pose fields and children; boxes and drawing are not kept.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;
    public boolean field_78809_i;
    public String field_78802_n;
    public List<ModelRenderer> field_78805_m;

    public ModelRenderer(ModelBase model, String boxName) {
        model.field_78092_r.add(this);
        field_78802_n = boxName;
    }

    public ModelRenderer(ModelBase model) { this(model, (String) null); }

    /**
     * Drops the texture offsets and keeps no boxes, and rendering only recurses, unlike the game,
     * which stores both and draws them with the part's pose.
     */
    public ModelRenderer(ModelBase model, int texOffX, int texOffY) { this(model); }

    public ModelRenderer func_78790_a(float x, float y, float z, int width, int height, int depth, float scaleFactor) { return this; }

    public void func_78793_a(float x, float y, float z) {
        field_78800_c = x;
        field_78797_d = y;
        field_78798_e = z;
    }

    public void func_78792_a(ModelRenderer child) {
        if (field_78805_m == null) field_78805_m = new ArrayList<>();
        field_78805_m.add(child);
    }

    public void func_78785_a(float scale) {
        if (field_78805_m != null) for (ModelRenderer child : field_78805_m) child.func_78785_a(scale);
    }
}
