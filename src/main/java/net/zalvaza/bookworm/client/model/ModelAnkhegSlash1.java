/*
 * Builds one fixed pose of the ankheg model by giving new values, one part at a time, to parts
 * held by ModelAnkheg. For each part it sets a pivot with func_78793_a, then a box with
 * func_78790_a, and for most parts it then sets angles through setRotateAngle. The box call takes
 * three start offsets, then width, height and depth, then 0. Nothing here links parts to one
 * another or draws them. Angles are radians, degrees times π/180, so 0.7853982 is 45° and
 * 0.034906585 is 2°.
 */
package net.zalvaza.bookworm.client.model;

/**
 * The class adds no fields or methods of its own. All it changes is the state of the inherited
 * parts, set once when an instance is built.
 */
public class ModelAnkhegSlash1 extends ModelAnkheg {

    /**
     * The ModelAnkheg constructor runs first, so every part field used below must already be
     * non-null by then, or the first call on it throws a NullPointerException.
     */
    public ModelAnkhegSlash1() {
    // The texture width and height, 200 each, are set before any part's box is added below.
    this.field_78090_t = 200;
	this.field_78089_u = 200;
	
    // Both feet (RLeg2_Foot here and LLeg2_Foot below) use identical pivot and box values and no
    // angles. The box height is 0, so each foot is a flat 8 by 8 square spanning -4 to 4 on X and
    // -8 to 0 on Z.
    this.RLeg2_Foot.func_78793_a(0, 10, 1.5f);
    this.RLeg2_Foot.func_78790_a(-4F, 0F, -8F, 8, 0, 8, 0F);
    // The small _1 plates tilt 2° on X and Z. The Z sign is positive on the right side and
    // negative on the left side (AbdomenPlateR1_1, AbdomenPlateL1_1).
    this.AbdomenPlateR1_1.func_78793_a(-4.5f, 0.1f, 4.5f);
    this.AbdomenPlateR1_1.func_78790_a(-2.5F, -1F, -2.5F, 5, 1, 5, 0F);
    this.setRotateAngle(AbdomenPlateR1_1, 0.034906585f, 0F, 0.034906585f);
    this.RLeg2Base.func_78793_a(-3.4f, 1F, 6.5f);
    this.RLeg2Base.func_78790_a(-1.5F, 0F, -1.5F, 3, 10, 3, 0F);
    // RLeg2Base mirrors LLeg2Base. The pivot X is negated (-3.4 / 3.4), and the Y and Z
    // angles are negated (-0.576 / 0.576, 0.297 / -0.297), while X stays 0.6458 (37°). Change both
    // together or the legs go lopsided.
    this.setRotateAngle(RLeg2Base, 0.6457718f, -0.57595867f, 0.29670596f);
    // LMandible2 pivots at X 1.3 against -1.3 on RMandible2, and the Mandible3 pair likewise uses
    // ±0.3. A change to one side's pivot needs the negated value on the other.
    this.LMandible2.func_78793_a(1.3f, 0.01f, -5.3f);
    this.LMandible2.func_78790_a(-0.5f, -0.5f, -4f, 1, 1, 4, 0F);
    this.setRotateAngle(LMandible2, 0f, 1.0646509f, 0f);
    // Every _2 plate yaws -45°. This one, 2_2, 3_2, 4_2, L1_2 and L2_2 pivot at X 7.4, while R1_2
    // and R2_2 pivot at X -2.6 with the same -45° rather than +45°, so these are not mirror pairs.
    // Box starts also split: this one and R1_2, R2_2, L1_2 and L2_2 begin at (-5, -0.5, -1.5),
    // while 2_2, 3_2 and 4_2 begin at (-4.5, -0.5, -2).
    this.AbdomenPlate1_2.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate1_2.func_78790_a(-5.0f, -0.5f, -1.5f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate1_2, 0f, -0.7853982f, 0f);
    this.LLeg2_Foot.func_78793_a(0, 10, 1.5f);
    this.LLeg2_Foot.func_78790_a(-4F, 0F, -8F, 8, 0, 8, 0F);
    // LLeg2_1 below uses the same pivot, including X -0.01, and the same 34° pitch. The box spans
    // Z 0 to 11, 11 deep.
    this.RLeg2_1.func_78793_a(-0.01f, 8.75f, 0.68f);
    this.RLeg2_1.func_78790_a(-1.5F, -1.5F, 0F, 3, 3, 11, 0F);
    this.setRotateAngle(RLeg2_1, 0.5934119f, 0f, 0f);
    this.AbdomenPlateL2_1.func_78793_a(4.5f, 0.1f, 4.5f);
    this.AbdomenPlateL2_1.func_78790_a(-2.5F, -1F, -2.5F, 5, 1, 5, 0F);
    this.setRotateAngle(AbdomenPlateL2_1, 0.034906585f, 0f, -0.034906585f);
    // Abdomen2 pitches 65°. The abdomen boxes shrink along the chain: Abdomen1 is 9×10×6, Abdomen2
    // 6×8×9, Abdomen3 4×7×5, Abdomen4 3×3×4 and Abdomen5 2×3×4.
    this.Abdomen2.func_78793_a(0, -3f, -0.9f);
    this.Abdomen2.func_78790_a(-3F, -3.5F, -4.5F, 6, 8, 9, 0F);
    this.setRotateAngle(Abdomen2, 1.134464f, 0f, 0f);
    // The four _3_Spikes parts have zero depth, so each is a flat panel at pivot (0, 0, 0) with no
    // angles set in this constructor. The Leg2 panels are 10 by 10 and the Leg1 panels 8 by 9.
    this.LLeg2_3_Spikes.func_78793_a(0F, 0F, 0F);
    this.LLeg2_3_Spikes.func_78790_a(-5F, 0F, 0F, 10, 10, 0, 0F);
    this.Abdomen4.func_78793_a(0f, 1.5f, 4f);
    this.Abdomen4.func_78790_a(-1.5F, -1.5F, -2.5F, 3, 3, 4, 0F);
    this.setRotateAngle(Abdomen4, 0.38397244f, 0f, 0f);
    this.HeadM1.func_78793_a(0, -2.3f, 0.3f);
    this.HeadM1.func_78790_a(-2F, -1.5F, -9F, 4, 3, 11, 0F);
    this.setRotateAngle(HeadM1, 0.13962634f, 0f, 0f);
    // Claw spikes are not mirrored across sides: RClawSpike3 matches LClawSpike3 value for value,
    // and the same holds for each R and L spike of the same number. Within one claw, spikes 2 and
    // 3 share a pivot and differ only in Z tilt, -20° and +20°, and spikes 5 and 6 do the same.
    this.RClawSpike3.func_78793_a(0f, 6.8f, 1f);
    this.RClawSpike3.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(RClawSpike3, 0.6981317f, 0f, 0.34906584f);
    this.AbdomenPlate3_1.func_78793_a(4.5f, 0.1f, 4.5f);
    // This plate is 6 by 6, as are 2_1 and 4_1, against 5 by 5 on 1_1 and the R and L _1 plates,
    // matching the 11 against 10 widths of the back plates. Starting at -2.5, a 6-wide box spans
    // -2.5 to 3.5, so it sits 0.5 off centre on X and Z.
    this.AbdomenPlate3_1.func_78790_a(-2.5F, -1F, -2.5F, 6, 1, 6, 0F);
    this.setRotateAngle(AbdomenPlate3_1, 0.034906585f, 0f, -0.034906585f);
    this.RMandible3.func_78793_a(-0.3f, 0.01f, -3.3f);
    this.RMandible3.func_78790_a(-0.5F, -0.5F, -3F, 1, 1, 3, 0F);
    this.setRotateAngle(RMandible3, 0f, -0.7853982f, 0f);
    // The claw base pivots do mirror on X, -2.9 here against 2.9 on LClawBase, even though their
    // angles do not.
    this.RClawBase.func_78793_a(-2.9f, 0f, -2.5f);
    this.RClawBase.func_78790_a(-1.5F, 0f, -2F, 3, 8, 4, 0F);
    // The claw bases are not mirror images in this pose. Right is (9°, -6°, 26°), left (LClawBase)
    // is (69°, 6°, -10°), and the claw segments differ as well. Do not copy one side onto the
    // other.
    this.setRotateAngle(RClawBase, 0.15707964f, -0.10471976f, 0.4537856f);
    this.RClawSpike7.func_78793_a(0, 0F, 0F);
    // RClawSpike7 and LClawSpike7 are 0 wide, so each is a 13 by 10 panel in the YZ plane at the
    // origin, with no angles set.
    this.RClawSpike7.func_78790_a(0f, 0f, -2f, 0, 13, 10, 0F);
    // HeadR1 and HeadL1 mirror each other, with pivot X ±3.7 and yaw ∓19°. Only HeadL1 and HeadR2
    // get the mirror flag, not HeadR1 or HeadL2.
    this.HeadR1.func_78793_a(-3.7f, 0f, -5.5f);
    this.HeadR1.func_78790_a(-1.5F, -1.5F, -4F, 3, 3, 10, 0F);
    this.setRotateAngle(HeadR1, 0f, -0.33161256f, 0f);
    
    this.AbdomenPlate2_2.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate2_2.func_78790_a(-4.5f, -0.5f, -2f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate2_2, 0f, -0.7853982f, 0f);
    
    this.AbdomenPlateL1_1.func_78793_a(4.5f, 0.1f, 4.5f);
    this.AbdomenPlateL1_1.func_78790_a(-2.5F, -1F, -2.5F, 5, 1, 5, 0F);
    this.setRotateAngle(AbdomenPlateL1_1, 0.034906585f, 0f, -0.034906585F);
    this.LLeg2Base.func_78793_a(3.4f, 1F, 6.5f);
    this.LLeg2Base.func_78790_a(-1.5F, 0F, -1.5F, 3, 10, 3, 0F);
    this.setRotateAngle(LLeg2Base, 0.6457718f, 0.57595867f, -0.29670596f);
    // Mirror is read when addBox builds the cube, so it has to be set before the box call below.
    // Setting it afterwards does not flip this box.
    this.HeadL1.field_78809_i = true;
    this.HeadL1.func_78793_a(3.7f, 0f, -5.5f);
    this.HeadL1.func_78790_a(-1.5F, -1.5F, -4F, 3, 3, 10, 0F);
    this.setRotateAngle(HeadL1, 0f, 0.33161256f, 0f);
    this.RLeg1_3_Spikes.func_78793_a(0F, 0F, 0F);
    this.RLeg1_3_Spikes.func_78790_a(-4F, 0F, 0F, 8, 9, 0, 0F);
    // LLeg1_3's angles mirror RLeg1_3's (30°, -11°, -10° against 30°, 11°, 10°), but the pivots do
    // not: (-0.2, 7.2, 0.2) here against (0.1, 7.4, -0.1) there.
    this.LLeg1_3.func_78793_a(-0.2f, 7.2f, 0.2f);
    this.LLeg1_3.func_78790_a(-1.5F, 0F, -1.5F, 3, 9, 3, 0F);
    this.setRotateAngle(LLeg1_3, 0.5235988f, -0.19198622f, -0.17453292f);
    this.AbdomenPlateR2_2.func_78793_a(-2.6f, 0f, -0.3f);
    this.AbdomenPlateR2_2.func_78790_a(-5.0f, -0.5f, -1.5f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlateR2_2, 0f, -0.7853982f, 0f);
    // RLeg2_3 pivots at Y 8.6 and LLeg2_3 at 8.61. The angles mirror as (-20°, 32°, -40°) here and
    // (-20°, -32°, 40°) there.
    this.RLeg2_3.func_78793_a(0f, 8.6f, 0f);
    this.RLeg2_3.func_78790_a(-1.5F, 0f, -1.5F, 3, 10, 3, 0F);
    this.setRotateAngle(RLeg2_3, -0.34906584f, 0.55850536f, -0.6981317f);
    // The claw segments differ by side. RClaw1 pitches -84° against -62° on LClaw1, and RClaw2
    // pitches 26° against 30° on LClaw2.
    this.RClaw1.func_78793_a(-0.05f, 6.1f, 1.02f);
    this.RClaw1.func_78790_a(-1.5F, 0f, -2F, 3, 8, 4, 0F);
    this.setRotateAngle(RClaw1, -1.4660766f, 0f, 0f);
    this.LLeg1_2.func_78793_a(-0.01f, -1.0f, -6.52f);
    this.LLeg1_2.func_78790_a(-1.5F, 0f, -1.5F, 3, 8, 3, 0F);
    this.setRotateAngle(LLeg1_2, 0f, 0f, -0.017453292f);
    // ThoraxTop1 pitches 7° and ThoraxTop2 -3°. Both boxes are 10 wide, starting at -5 here and at
    // -5.02 on ThoraxTop2.
    this.ThoraxTop1.func_78793_a(0f, -0.8f, -3.7f);
    this.ThoraxTop1.func_78790_a(-5f, -5f, -3.5f, 10, 6, 7, 0F);
    this.setRotateAngle(ThoraxTop1, 0.12217305f, 0f, 0f);
    this.AbdomenPlate4_2.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate4_2.func_78790_a(-4.5f, -0.5f, -2f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate4_2, 0f, -0.7853982f, 0f);
    this.LMandibleBase.func_78793_a(2f, 0.5f, -11f);
    this.LMandibleBase.func_78790_a(-1f, -0.5f, -6f, 2, 1, 6, 0F);
    // The mandible bases mirror each other. The pivot X is ±2, and the Y angle is -35° here
    // against +35° on RMandibleBase. Mandible2 (±61°) and Mandible3 (±45°) follow the same sign rule.
    this.setRotateAngle(LMandibleBase, 0.2617994f, -0.61086524f, 0f);
    this.HeadR2.field_78809_i = true;
    this.HeadR2.func_78793_a(0f, 0f, 4.5f);
    this.HeadR2.func_78790_a(-1f, -1f, 0f, 2, 2, 8, 0F);
    this.setRotateAngle(HeadR2, 0f, -0.20943952f, 0f);
    this.AbdomenPlateR2_1.func_78793_a(-4.5f, 0.1f, 4.5f);
    this.AbdomenPlateR2_1.func_78790_a(-2.5F, -1F, -2.5F, 5, 1, 5, 0F);
    this.setRotateAngle(AbdomenPlateR2_1, 0.034906585f, 0f, 0.034906585f);
    this.AbdomenPlateR1_2.func_78793_a(-2.6f, 0f, -0.3f);
    this.AbdomenPlateR1_2.func_78790_a(-5f, -0.5f, -1.5f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlateR1_2, 0f, -0.7853982f, 0f);
    // AbdomenBase is the largest box, 10×11×19. It spans Z -4.5 to 14.5 and is pitched 30°.
    this.AbdomenBase.func_78793_a(0f, 0.7f, 12.6f);
    this.AbdomenBase.func_78790_a(-5f, -7.5f, -4.5f, 10, 11, 19, 0F);
    this.setRotateAngle(AbdomenBase, 0.5235988f, 0f, 0f);
    this.RMandibleBase.func_78793_a(-2f, 0.5f, -11f);
    this.RMandibleBase.func_78790_a(-1f, -0.5f, -6f, 2, 1, 6, 0F);
    this.setRotateAngle(RMandibleBase, 0.2617994f, 0.61086524f, 0f);
    this.AbdomenPlate1_1.func_78793_a(4.5f, 0.1f, 4.5f);
    this.AbdomenPlate1_1.func_78790_a(-2.5F, -1F, -2.5F, 5, 1, 5, 0F);
    this.setRotateAngle(AbdomenPlate1_1, 0.034906585f, 0f, -0.034906585f);
    this.AbdomenPlate3_2.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate3_2.func_78790_a(-4.5f, -0.5f, -2f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate3_2, 0f, -0.7853982f, 0f);
    // Head_Thorax pitches -37°, the same value as Abdomen1. HeadBase pitches 79° and ThoraxBase
    // -27°.
    this.Head_Thorax.func_78793_a(0f, 2.5f, -4.5f);
    this.Head_Thorax.func_78790_a(-4f, -5f, -9f, 8, 8, 9, 0F);
    this.setRotateAngle(Head_Thorax, -0.6457718f, 0f, 0f);
    this.LClaw1.func_78793_a(-0.05f, 6.1f, 1.02f);
    this.LClaw1.func_78790_a(-1.5F, 0f, -2F, 3, 8, 4, 0F);
    this.setRotateAngle(LClaw1, -1.0821041f, 0f, 0f);
    this.RClawSpike4.func_78793_a(0f, 4.1f, 0.1f);
    this.RClawSpike4.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(RClawSpike4, 0.9424778f, 0f, 0f);
    this.LLeg2_3.func_78793_a(0f, 8.61f, 0f);
    this.LLeg2_3.func_78790_a(-1.5F, 0f, -1.5F, 3, 10, 3, 0F);
    this.setRotateAngle(LLeg2_3, -0.34906584f, -0.55850536f, 0.6981317f);
    
    this.AbdomenPlate2_3.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate2_3.func_78790_a(-4.5f, -0.5f, 10f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate2_3, 0f, -0.7853982f, 0f);
    this.LClaw2.func_78793_a(-0.05f, 7f, -0.2f);
    this.LClaw2.func_78790_a(-1f, 0f, -2F, 2, 9, 4, 0F);
    this.setRotateAngle(LClaw2, 0.5235988f, 0f, 0f);
    this.LClawBase.func_78793_a(2.9f, 0f, -2.5f);
    this.LClawBase.func_78790_a(-1.5F, 0f, -2F, 3, 8, 4, 0F);
    this.setRotateAngle(LClawBase, 1.2042772f, 0.10471976f, -0.17453292f);
    this.RClawSpike5.func_78793_a(0f, 3.1f, 1.7f);
    this.RClawSpike5.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(RClawSpike5, 0.75049156f, 0f, -0.34906584f);
    this.RLeg2_2.func_78793_a(-0.01f, 0.6f, 9.8f);
    this.RLeg2_2.func_78790_a(-1.5F, 0f, -1.5F, 3, 10, 3, 0F);
    this.setRotateAngle(RLeg2_2, -0.62831855f, 0f, 0f);
    this.LClawSpike7.func_78793_a(0f, 0f, 0f);
    this.LClawSpike7.func_78790_a(0f, 0f, -2f, 0, 13, 10, 0F);
    this.AbdomenPlate4_3.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate4_3.func_78790_a(-4.5f, -0.5f, 10f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate4_3, 0f, -0.7853982f, 0f);
    this.AbdomenPlate2_1.func_78793_a(4.5f, 0.1f, 4.5f);
    this.AbdomenPlate2_1.func_78790_a(-2.5F, -1F, -2.5F, 6, 1, 6, 0F);
    this.setRotateAngle(AbdomenPlate2_1, 0.034906585f, 0f, -0.034906585f);
    // The side plates pair by sign. L plates pivot at X 5.4 with Y -40° and Z +63°, and R plates
    // at -5.4 with +40° and -63°, all with X 15°. Row 1 sits at Z 3.6 and row 2 at 11.6, 8 apart.
    this.AbdomenPlateL2.func_78793_a(5.4f, -1f, 11.6f);
    this.AbdomenPlateL2.func_78790_a(-5f, -1f, -5f, 10, 2, 10, 0F);
    this.setRotateAngle(AbdomenPlateL2, 0.2617994f, -0.6981317f, 1.0995574f);
    this.Thorax_Abdomen.func_78793_a(0f, 3.3f, 6.4f);
    this.Thorax_Abdomen.func_78790_a(-3.9f, -7.5f, -4.5f, 8, 9, 9, 0F);
    this.setRotateAngle(Thorax_Abdomen, -0.13962634f, 0.0f, 0.0f);
    this.LClawSpike2.func_78793_a(0f, 6.8f, 1f);
    this.LClawSpike2.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(LClawSpike2, 0.6981317f, 0f, -0.34906584f);
    this.LMandible3.func_78793_a(0.3f, 0.01f, -3.3f);
    this.LMandible3.func_78790_a(-0.5f, -0.5f, -3f, 1, 1, 3, 0F);
    this.setRotateAngle(LMandible3, 0f, 0.7853982f, 0f);
    this.AbdomenPlate3.func_78793_a(0f, -7f, 10f);
    this.AbdomenPlate3.func_78790_a(-5f, -1f, -5f, 11, 2, 11, 0F);
    this.setRotateAngle(AbdomenPlate3, 0.4886922f, -0.7330383f, -0.34906584f);
    this.LClawSpike3.func_78793_a(0f, 6.8f, 1f);
    this.LClawSpike3.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(LClawSpike3, 0.6981317f, 0f, 0.34906584f);
    this.RLeg2_3_Spikes.func_78793_a(0F, 0F, 0F);
    this.RLeg2_3_Spikes.func_78790_a(-5F, 0F, 0F, 10, 10, 0, 0F);
    this.AbdomenPlate3_3.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate3_3.func_78790_a(-4.5f, -0.5f, 10f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate3_3, 0f, -0.7853982f, 0f);
    this.AbdomenPlate4_1.func_78793_a(4.5f, 0.1f, 4.5f);
    this.AbdomenPlate4_1.func_78790_a(-2.5F, -1F, -2.5F, 6, 1, 6, 0F);
    this.setRotateAngle(AbdomenPlate4_1, 0.034906585f, 0f, -0.034906585f);
    this.LLeg2_2.func_78793_a(-0.01f, 0.6f, 9.8f);
    this.LLeg2_2.func_78790_a(-1.5F, 0f, -1.5F, 3, 10, 3, 0F);
    this.setRotateAngle(LLeg2_2, -0.62831855f, 0f, 0f);
    // LLeg1_1 and RLeg1_1 share the pivot (-0.01, 6.66, -0.8), the -28° pitch and a box running
    // from Z -8 to 0.
    this.LLeg1_1.func_78793_a(-0.01f, 6.66f, -0.8f);
    this.LLeg1_1.func_78790_a(-1.5F, -1.5F, -8.0f, 3, 3, 8, 0F);
    this.setRotateAngle(LLeg1_1, -0.4886922f, 0f, 0f);
    this.AbdomenPlate4.func_78793_a(0f, -7f, 15f);
    this.AbdomenPlate4.func_78790_a(-5f, -1f, -5f, 11, 2, 11, 0F);
    this.setRotateAngle(AbdomenPlate4, 0.4886922f, -0.7330383f, -0.34906584f);
    this.LClawSpike1.func_78793_a(0f, 7.9f, -0.5f);
    this.LClawSpike1.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 3, 0F);
    this.setRotateAngle(LClawSpike1, 0.40142572f, 0f, 0f);
    this.Abdomen1.func_78793_a(0f, -0.95f, 16.05f);
    this.Abdomen1.func_78790_a(-4.5f, -5.5f, -4.5f, 9, 10, 6, 0F);
    this.setRotateAngle(Abdomen1, -0.6457718f, 0f, 0f);
    this.LLeg1_3_Spikes.func_78793_a(0F, 0F, 0F);
    this.LLeg1_3_Spikes.func_78790_a(-4F, 0F, 0F, 8, 9, 0, 0F);
    this.RClawSpike2.func_78793_a(0f, 6.8f, 1f);
    this.RClawSpike2.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(RClawSpike2, 0.6981317f, 0f, -0.34906584f);
    this.RClawSpike6.func_78793_a(0f, 3.1f, 1.7f);
    this.RClawSpike6.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(RClawSpike6, 0.75049156f, 0f, 0.34906584f);
    this.RLeg1_2.func_78793_a(0.01f, -1f, -6.52f);
    this.RLeg1_2.func_78790_a(-1.5F, 0f, -1.5F, 3, 8, 3, 0F);
    this.setRotateAngle(RLeg1_2, 0f, 0f, 0.017453292f);
    // The HeadBase box starts at -4.01 and is 8 wide, so it spans -4.01 to 3.99 on X.
    this.HeadBase.func_78793_a(0f, -6f, -8.9f);
    this.HeadBase.func_78790_a(-4.01f, -3f, -10f, 8, 6, 10, 0F);
    this.setRotateAngle(HeadBase, 1.3788102f, 0f, 0f);
    // LLeg1Base and RLeg1Base mirror each other. The pivot X is ±3.3, and the angles are (30°,
    // -42°, -20°) here and (30°, 42°, 20°) on the right.
    this.LLeg1Base.func_78793_a(3.3f, 2f, 2.5f);
    this.LLeg1Base.func_78790_a(-1.5F, 0f, -1.5F, 3, 8, 3, 0F);
    this.setRotateAngle(LLeg1Base, 0.5235988f, -0.7330383f, -0.34906584f);
    this.LLeg2_1.func_78793_a(-0.01f, 8.75f, 0.68f);
    this.LLeg2_1.func_78790_a(-1.5F, -1.5F, 0F, 3, 3, 11, 0F);
    this.setRotateAngle(LLeg2_1, 0.5934119f, 0f, 0f);
    this.HeadM2.func_78793_a(0f, 0.2f, 0.6f);
    this.HeadM2.func_78790_a(-1.5F, -1F, 0F, 3, 2, 7, 0F);
    this.setRotateAngle(HeadM2, 0.20943952f, 0f, 0f);
    this.AbdomenPlateL2_2.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlateL2_2.func_78790_a(-5.0f, -0.5f, -1.5f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlateL2_2, 0f, -0.7853982f, 0f);
    this.RLeg1Base.func_78793_a(-3.3f, 2f, 2.5f);
    this.RLeg1Base.func_78790_a(-1.5F, 0f, -1.5F, 3, 8, 3, 0F);
    this.setRotateAngle(RLeg1Base, 0.5235988f, 0.7330383f, 0.34906584f);
    this.AbdomenPlateR2.func_78793_a(-5.4f, -1f, 11.6f);
    this.AbdomenPlateR2.func_78790_a(-5f, -1f, -5f, 10, 2, 10, 0F);
    this.setRotateAngle(AbdomenPlateR2, 0.2617994f, 0.6981317f, -1.0995574f);
    this.AbdomenPlate1_3.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlate1_3.func_78790_a(-5f, -0.5f, 9.5f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlate1_3, 0f, -0.7853982f, 0f);
    // SnoutBase gets no setRotateAngle call here. Its box spans Z -10 to -8.
    this.SnoutBase.func_78793_a(0f, 0f, -1.6f);
    this.SnoutBase.func_78790_a(-3f, -2.5f, -10f, 6, 5, 2, 0F);
    this.ThoraxBase.func_78793_a(0f, 2.74f, -5f);
    this.ThoraxBase.func_78790_a(-4.5f, -5f, -6.5f, 9, 10, 14, 0F);
    this.setRotateAngle(ThoraxBase, -0.4712389f, 0f, 0f);
    // The four back plates share the same angles and step 5 units along Z: 0, 5, 10 and 15
    // (AbdomenPlate1 to 4). Plates 2 to 4 are 11 wide, while plate 1 is 10.
    this.AbdomenPlate1.func_78793_a(0f, -7f, 0f);
    this.AbdomenPlate1.func_78790_a(-5f, -1f, -5f, 10, 2, 10, 0F);
    this.setRotateAngle(AbdomenPlate1, 0.4886922f, -0.7330383f, -0.34906584f);
    this.RMandible2.func_78793_a(-1.3f, 0.01f, -5.3f);
    this.RMandible2.func_78790_a(-0.5f, -0.5f, -4f, 1, 1, 4, 0F);
    this.setRotateAngle(RMandible2, 0f, -1.0646509f, 0f);
    this.Abdomen3.func_78793_a(0f, -0.1f, 5.9f);
    this.Abdomen3.func_78790_a(-2F, -3F, -2.5F, 4, 7, 5, 0F);
    this.setRotateAngle(Abdomen3, 0.20943952f, 0f, 0f);
    this.AbdomenPlateL1_2.func_78793_a(7.4f, 0f, -0.3f);
    this.AbdomenPlateL1_2.func_78790_a(-5f, -0.5f, -1.5f, 3, 1, 3, 0F);
    this.setRotateAngle(AbdomenPlateL1_2, 0f, -0.7853982f, 0f);
    this.LClawSpike4.func_78793_a(0f, 4.1f, 0.1f);
    this.LClawSpike4.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(LClawSpike4, 0.9424778f, 0f, 0f);
    this.RClawSpike1.func_78793_a(0f, 7.9f, -0.5f);
    this.RClawSpike1.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 3, 0F);
    this.setRotateAngle(RClawSpike1, 0.40142572f, 0f, 0f);
    this.LClawSpike5.func_78793_a(0f, 3.1f, 1.7f);
    this.LClawSpike5.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(LClawSpike5, 0.75049156f, 0f, -0.34906584f);
    this.AbdomenPlateL1.func_78793_a(5.4f, -1f, 3.6f);
    this.AbdomenPlateL1.func_78790_a(-5f, -1f, -5f, 10, 2, 10, 0F);
    this.setRotateAngle(AbdomenPlateL1, 0.2617994f, -0.6981317f, 1.0995574f);
    // Abdomen5 pitches -30°, against Abdomen4's 22° and Abdomen3's 12°.
    this.Abdomen5.func_78793_a(0f, -0.9f, -0.55f);
    this.Abdomen5.func_78790_a(-1F, -1.5F, -2.5F, 2, 3, 4, 0F);
    this.setRotateAngle(Abdomen5, -0.5235988f, 0f, 0f);
    this.RClaw2.func_78793_a(-0.05f, 7f, -0.2f);
    this.RClaw2.func_78790_a(-1f, 0f, -2F, 2, 9, 4, 0F);
    this.setRotateAngle(RClaw2, 0.4537856f, 0f, 0f);
    this.ThoraxTop2.func_78793_a(0f, -1f, 3.3f);
    // -5.02 is nudged past -5, so ThoraxTop2's side faces do not share a plane with
    // ThoraxTop1's -5 edge.
    this.ThoraxTop2.func_78790_a(-5.02f, -5f, -4.5f, 10, 6, 9, 0F);
    this.setRotateAngle(ThoraxTop2, -0.05235988f, 0f, 0f);
    this.LClawSpike6.func_78793_a(0f, 3.1f, 1.7f);
    this.LClawSpike6.func_78790_a(-0.5F, 0F, -1.5F, 1, 5, 2, 0F);
    this.setRotateAngle(LClawSpike6, 0.75049156f, 0f, 0.34906584f);
    this.RLeg1_3.func_78793_a(0.1f, 7.4f, -0.1f);
    this.RLeg1_3.func_78790_a(-1.5F, 0f, -1.5F, 3, 9, 3, 0F);
    this.setRotateAngle(RLeg1_3, 0.5235988f, 0.19198622f, 0.17453292f);
    this.AbdomenPlateR1.func_78793_a(-5.4f, -1f, 3.6f);
    this.AbdomenPlateR1.func_78790_a(-5f, -1f, -5f, 10, 2, 10, 0F);
    this.setRotateAngle(AbdomenPlateR1, 0.2617994f, 0.6981317f, -1.0995574f);
    // HeadL2 is the unmirrored one of its pair. Its yaw is 12°, against -12° on HeadR2.
    this.HeadL2.func_78793_a(0f, 0f, 4.5f);
    this.HeadL2.func_78790_a(-1f, -1f, 0f, 2, 2, 8, 0F);
    this.setRotateAngle(HeadL2, 0f, 0.20943952f, 0f);
    this.AbdomenPlate2.func_78793_a(0f, -7f, 5f);
    this.AbdomenPlate2.func_78790_a(-5f, -1f, -5f, 11, 2, 11, 0F);
    this.setRotateAngle(AbdomenPlate2, 0.4886922f, -0.7330383f, -0.34906584f);
    // RLeg1_1 is the last part set. Any ModelAnkheg part not named in this constructor keeps
    // whatever state the base class gave it.
    this.RLeg1_1.func_78793_a(-0.01f, 6.66f, -0.8f);
    this.RLeg1_1.func_78790_a(-1.5F, -1.5F, -8.0f, 3, 3, 8, 0F);
    this.setRotateAngle(RLeg1_1, -0.4886922f, 0f, 0f);

    }
	
}
