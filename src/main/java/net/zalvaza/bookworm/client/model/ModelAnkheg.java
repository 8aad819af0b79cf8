/*
 * Builds a jointed creature body out of textured boxes arranged in one parent-child tree, draws
 * that tree, and hands the model to the entity's animator for posing. The constructor first
 * creates every part with a texture offset, a pivot, a box and rest angles, then links the parts
 * so that ThoraxBase is the single root, and only then calls save(). When a part is drawn, its
 * children take on its translation and rotation. On each call, setRotationAngles runs the base
 * class logic, calls reset(), and passes the model to the EntityAnkheg's animator. render then
 * draws the whole tree from ThoraxBase and uses only the scale argument.
 */
package net.zalvaza.bookworm.client.model;

import net.minecraft.entity.Entity;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;
import net.zalvaza.bookworm.common.entity.test.EntityAnkheg;

/**
 * Extends BookwormModelBase, which supplies save(), reset() and the base setRotationAngles used
 * below. Every part is a public field, so any code handed this model can reach a part directly,
 * including the animator that receives it in setRotationAngles.
 */
public class ModelAnkheg extends BookwormModelBase
{
	/**
	 * Root of the tree. render draws only this part, and every other field below is attached under
	 * it, either directly or through a chain. A part left unlinked in the constructor would never
	 * be drawn.
	 */
	public BookwormModelRenderer ThoraxBase;
	/**
	 * Attached directly to ThoraxBase and has no children of its own.
	 */
	public BookwormModelRenderer Thorax_Abdomen;
	/**
	 * Parent of both claw bases and of HeadBase, so rotating it carries the claws and the whole
	 * head together.
	 */
	public BookwormModelRenderer Head_Thorax;
	/**
	 * The four leg bases are direct children of ThoraxBase. Each one starts a chain of three more
	 * segments that ends in a spike plane, and the second pair also ends in a foot plane.
	 */
	public BookwormModelRenderer LLeg1Base;
	public BookwormModelRenderer LLeg2Base;
	public BookwormModelRenderer RLeg1Base;
	public BookwormModelRenderer RLeg2Base;
	/**
	 * Child of ThoraxBase. It holds eight plate parts and Abdomen1, which is the first link of the
	 * Abdomen1 to Abdomen5 chain.
	 */
	public BookwormModelRenderer AbdomenBase;
	/**
	 * The two thorax top pieces hang on ThoraxBase and have no children.
	 */
	public BookwormModelRenderer ThoraxTop2;
	public BookwormModelRenderer ThoraxTop1;
	/**
	 * The claw bases hang on Head_Thorax, not on ThoraxBase.
	 */
	public BookwormModelRenderer LClawBase;
	public BookwormModelRenderer RClawBase;

	/**
	 * Child of Head_Thorax. It is the parent of HeadL1, HeadR1, HeadM1, SnoutBase and both
	 * mandible bases.
	 */
	public BookwormModelRenderer HeadBase;
	/**
	 * Each claw is a chain of base, Claw1 and Claw2. All seven spikes of a claw hang on its Claw2,
	 * so their pivots are measured in Claw2's rotated frame.
	 */
	public BookwormModelRenderer LClaw1;
	public BookwormModelRenderer LClaw2;
	public BookwormModelRenderer LClawSpike1;
	public BookwormModelRenderer LClawSpike2;
	public BookwormModelRenderer LClawSpike3;
	public BookwormModelRenderer LClawSpike4;
	public BookwormModelRenderer LClawSpike5;
	public BookwormModelRenderer LClawSpike6;
	public BookwormModelRenderer LClawSpike7;
	public BookwormModelRenderer RClaw1;
	public BookwormModelRenderer RClaw2;
	public BookwormModelRenderer RClawSpike1;
	public BookwormModelRenderer RClawSpike2;
	public BookwormModelRenderer RClawSpike3;
	public BookwormModelRenderer RClawSpike4;
	public BookwormModelRenderer RClawSpike5;
	public BookwormModelRenderer RClawSpike6;
	public BookwormModelRenderer RClawSpike7;
	/**
	 * HeadL1, HeadR1 and HeadM1 each carry one second segment: HeadL2, HeadR2 and HeadM2.
	 */
	public BookwormModelRenderer HeadM1;
	public BookwormModelRenderer HeadL1;
	public BookwormModelRenderer HeadR1;
	public BookwormModelRenderer SnoutBase;
	/**
	 * Each mandible base carries two smaller pieces, Mandible2 and Mandible3.
	 */
	public BookwormModelRenderer LMandibleBase;
	public BookwormModelRenderer RMandibleBase;
	public BookwormModelRenderer HeadM2;
	public BookwormModelRenderer HeadL2;
	public BookwormModelRenderer HeadR2;
	public BookwormModelRenderer LMandible2;
	public BookwormModelRenderer LMandible3;
	public BookwormModelRenderer RMandible2;
	public BookwormModelRenderer RMandible3;
	/**
	 * In each leg, _1 hangs on the base, _2 on _1 and _3 on _2. The _3_Spikes plane, and on the
	 * second pair the _Foot plane, hang on _3.
	 */
	public BookwormModelRenderer LLeg1_1;
	public BookwormModelRenderer LLeg1_2;
	public BookwormModelRenderer LLeg1_3;
	public BookwormModelRenderer LLeg1_3_Spikes;
	public BookwormModelRenderer LLeg2_1;
	public BookwormModelRenderer LLeg2_2;
	public BookwormModelRenderer LLeg2_3;
	public BookwormModelRenderer LLeg2_Foot;
	public BookwormModelRenderer LLeg2_3_Spikes;
	public BookwormModelRenderer RLeg1_1;
	public BookwormModelRenderer RLeg1_2;
	public BookwormModelRenderer RLeg1_3;
	public BookwormModelRenderer RLeg1_3_Spikes;
	public BookwormModelRenderer RLeg2_1;
	public BookwormModelRenderer RLeg2_2;
	public BookwormModelRenderer RLeg2_3;
	public BookwormModelRenderer RLeg2_Foot;
	public BookwormModelRenderer RLeg2_3_Spikes;
	/**
	 * Plates 1 to 4 each carry three sub-plates (_1 to _3). The L and R plates each carry two.
	 */
	public BookwormModelRenderer AbdomenPlate1;
	public BookwormModelRenderer AbdomenPlate2;
	public BookwormModelRenderer AbdomenPlate3;
	public BookwormModelRenderer AbdomenPlate4;
	public BookwormModelRenderer AbdomenPlateL1;
	public BookwormModelRenderer AbdomenPlateR1;
	public BookwormModelRenderer AbdomenPlateL2;
	public BookwormModelRenderer AbdomenPlateR2;
	/**
	 * Abdomen1 to Abdomen5 form a chain in which each part is attached to the one before it.
	 */
	public BookwormModelRenderer Abdomen1;
	public BookwormModelRenderer AbdomenPlate1_1;
	public BookwormModelRenderer AbdomenPlate1_2;
	public BookwormModelRenderer AbdomenPlate1_3;
	public BookwormModelRenderer AbdomenPlate2_1;
	public BookwormModelRenderer AbdomenPlate2_2;
	public BookwormModelRenderer AbdomenPlate2_3;
	public BookwormModelRenderer AbdomenPlate3_1;
	public BookwormModelRenderer AbdomenPlate3_2;
	public BookwormModelRenderer AbdomenPlate3_3;
	public BookwormModelRenderer AbdomenPlate4_1;
	public BookwormModelRenderer AbdomenPlate4_2;
	public BookwormModelRenderer AbdomenPlate4_3;
	public BookwormModelRenderer AbdomenPlateL1_1;
	public BookwormModelRenderer AbdomenPlateL1_2;
	public BookwormModelRenderer AbdomenPlateR1_1;
	public BookwormModelRenderer AbdomenPlateR1_2;
	public BookwormModelRenderer AbdomenPlateL2_1;
	public BookwormModelRenderer AbdomenPlateL2_2;
	public BookwormModelRenderer AbdomenPlateR2_1;
	public BookwormModelRenderer AbdomenPlateR2_2;
	public BookwormModelRenderer Abdomen2;
	public BookwormModelRenderer Abdomen3;
	public BookwormModelRenderer Abdomen4;
	public BookwormModelRenderer Abdomen5;


	/**
	 * Every renderer is created before the first func_78792_a link. Because of this, no link ever
	 * refers to a null field, and the order in which parts are created has no effect on the tree.
	 */
	public ModelAnkheg()
	{
		// The texture sheet is 200 by 200 pixels. In the base renderer the size is copied from the
		// model when a renderer is created, so these two lines must stay ahead of the first new
		// BookwormModelRenderer. Each texture offset must keep the box's unwrapped layout, which
		// is 2*(depth+width) wide and depth+height tall, inside the sheet. For example, HeadL1 at
		// (140,140) with a 3x3x10 box is 2*(10+3)=26 wide, reaching u=166, and 10+3=13 tall,
		// reaching v=153.
		this.field_78090_t = 200;
		this.field_78089_u = 200;
		// Every part follows the same pattern. The constructor takes this model, a texture offset
		// u,v and a name. func_78793_a sets the pivot in the parent's space. func_78790_a adds a
		// box whose corner is offset from the pivot, with whole-pixel sizes and zero inflation.
		// setRotateAngle then fixes the rest angles in radians.
		this.AbdomenPlate2_3 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate2_3");

		// This pivot (7.4, 0, -0.3) lies in AbdomenPlate2's rotated frame, because the part is
		// attached to AbdomenPlate2 in the linking step. Most L-side and numbered sub-plates reuse
		// this pivot.
		this.AbdomenPlate2_3.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlate2_3.func_78790_a(-4.5F, -0.5F, 10.0F, 3, 1, 3, 0.0F);
		// -π/4 radians, which is -45 degrees of yaw. Every _2 and _3 sub-plate uses this same yaw.
		this.setRotateAngle(this.AbdomenPlate2_3, 0.0F, -0.7853981633974483F, 0.0F);

		this.RClaw1 = new BookwormModelRenderer(this, 100, 100, "RClaw1");

		this.RClaw1.func_78793_a(-0.05F, 6.1F, 1.02F);
		// The box spans x -1.5 to 1.5, y 0 to 8 and z -2 to 2. It hangs downward from its pivot,
		// so any rotation swings the far end.
		this.RClaw1.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 8, 4, 0.0F);
		// About -71 degrees of pitch. LClaw1 uses the same pivot, box and angle.
		this.setRotateAngle(this.RClaw1, -1.2391837688913633F, 0.0F, 0.0F);
		this.RLeg1_3_Spikes = new BookwormModelRenderer(this, 1, 100, "RLeg1_3_Spikes");
		this.RLeg1_3_Spikes.func_78793_a(0.0F, 0.0F, 0.0F);
		// Zero depth makes this a flat 8 by 9 plane rather than a solid. It sits at RLeg1_3's
		// pivot with no rotation of its own, so it turns only with that segment.
		this.RLeg1_3_Spikes.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 9, 0, 0.0F);
		this.AbdomenPlateL2_2 = new BookwormModelRenderer(this, 0, 0, "AbdomenPlateL2_2");

		this.AbdomenPlateL2_2.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlateL2_2.func_78790_a(-5.0F, -0.5F, -1.5F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlateL2_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.AbdomenPlateR1 = new BookwormModelRenderer(this, 30, 70, "AbdomenPlateR1");

		this.AbdomenPlateR1.func_78793_a(-5.4F, -1.0F, 3.6F);
		// An offset of -5,-1,-5 with a size of 10,2,10 centres the slab on its pivot: x and z run
		// from -5 to 5 and y from -1 to 1.
		this.AbdomenPlateR1.func_78790_a(-5.0F, -1.0F, -5.0F, 10, 2, 10, 0.0F);
		// 15, 40 and -63 degrees. AbdomenPlateL1 uses x +5.4 with the Y and Z angles negated.
		// Negating x and those two angles reflects a part across the x=0 plane.
		this.setRotateAngle(this.AbdomenPlateR1, 0.2617993877991494F, 0.6981317007977318F, -1.0995574287564276F);
		this.AbdomenPlate1_3 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate1_3");

		this.AbdomenPlate1_3.func_78793_a(7.4F, 0.0F, -0.3F);
		// The box starts at z 9.5, so this sub-plate covers 9.5 to 12.5 from its pivot.
		// AbdomenPlate1_2, which shares the pivot, covers -1.5 to 1.5 along the same rotated axis.
		this.AbdomenPlate1_3.func_78790_a(-5.0F, -0.5F, 9.5F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlate1_3, 0.0F, -0.7853981633974483F, 0.0F);
		this.AbdomenPlateL2 = new BookwormModelRenderer(this, 30, 70, "AbdomenPlateL2");

		this.AbdomenPlateL2.func_78793_a(5.4F, -1.0F, 11.6F);
		this.AbdomenPlateL2.func_78790_a(-5.0F, -1.0F, -5.0F, 10, 2, 10, 0.0F);
		this.setRotateAngle(this.AbdomenPlateL2, 0.2617993877991494F, -0.6981317007977318F, 1.0995574287564276F);
		this.LClaw1 = new BookwormModelRenderer(this, 100, 100, "LClaw1");

		this.LClaw1.func_78793_a(-0.05F, 6.1F, 1.02F);
		this.LClaw1.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 8, 4, 0.0F);
		this.setRotateAngle(this.LClaw1, -1.2391837688913633F, 0.0F, 0.0F);
		this.ThoraxTop2 = new BookwormModelRenderer(this, 0, 56, "ThoraxTop2");

		this.ThoraxTop2.func_78793_a(0.0F, -1.0F, 3.3F);
		// The box starts at x -5.02 and is 10 wide, so it spans -5.02 to 4.98. ThoraxTop1 spans -5
		// to 5.
		this.ThoraxTop2.func_78790_a(-5.02F, -5.0F, -4.5F, 10, 6, 9, 0.0F);
		this.setRotateAngle(this.ThoraxTop2, -0.05235987755982988F, 0.0F, 0.0F);
		this.LLeg1_3_Spikes = new BookwormModelRenderer(this, 1, 100, "LLeg1_3_Spikes");

		this.LLeg1_3_Spikes.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LLeg1_3_Spikes.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 9, 0, 0.0F);
		this.RMandible2 = new BookwormModelRenderer(this, 112, 112, "RMandible2");

		this.RMandible2.func_78793_a(-1.3F, 0.01F, -5.3F);
		this.RMandible2.func_78790_a(-0.5F, -0.5F, -4.0F, 1, 1, 4, 0.0F);
		// -61 degrees of yaw. LMandible2 reflects this with x +1.3 and +61 degrees.
		this.setRotateAngle(this.RMandible2, 0.0F, -1.0646508437185604F, 0.0F);
		this.ThoraxTop1 = new BookwormModelRenderer(this, 2, 58, "ThoraxTop1");

		this.ThoraxTop1.func_78793_a(0.0F, -0.8F, -3.7F);
		this.ThoraxTop1.func_78790_a(-5.0F, -5.0F, -3.5F, 10, 6, 7, 0.0F);
		// 7 degrees of pitch. ThoraxTop2 uses -3 degrees, and both are measured in ThoraxBase's
		// frame.
		this.setRotateAngle(this.ThoraxTop1, 0.12217304763960307F, 0.0F, 0.0F);
		this.Abdomen4 = new BookwormModelRenderer(this, 70, 26, "Abdomen4");

		this.Abdomen4.func_78793_a(0.0F, 1.5F, 4.0F);
		this.Abdomen4.func_78790_a(-1.5F, -1.5F, -2.5F, 3, 3, 4, 0.0F);
		this.setRotateAngle(this.Abdomen4, 0.3839724354387525F, 0.0F, 0.0F);
		this.RLeg2_3 = new BookwormModelRenderer(this, 0, 119, "RLeg2_3");

		this.RLeg2_3.func_78793_a(0.0F, 8.6F, 0.0F);
		this.RLeg2_3.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 10, 3, 0.0F);
		// -20, 32 and -40 degrees. LLeg2_3 uses the same pitch with the Y and Z angles negated.
		this.setRotateAngle(this.RLeg2_3, -0.3490658503988659F, 0.5585053606381855F, -0.6981317007977318F);
		this.RClawSpike4 = new BookwormModelRenderer(this, 120, 120, "RClawSpike4");

		this.RClawSpike4.func_78793_a(0.0F, 4.1F, 0.1F);
		this.RClawSpike4.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		// 54 degrees of pitch. The matching LClawSpike4 has the same pivot, box and angle.
		this.setRotateAngle(this.RClawSpike4, 0.9424777960769379F, 0.0F, 0.0F);
		this.LLeg1_3 = new BookwormModelRenderer(this, 0, 120, "LLeg1_3");

		this.LLeg1_3.func_78793_a(-0.2F, 7.2F, 0.2F);
		this.LLeg1_3.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F);
		this.setRotateAngle(this.LLeg1_3, 0.5235987755982988F, -0.19198621771937624F, -0.17453292519943295F);
		this.LLeg2_2 = new BookwormModelRenderer(this, 0, 119, "LLeg2_2");

		this.LLeg2_2.func_78793_a(-0.01F, 0.6F, 9.8F);
		this.LLeg2_2.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 10, 3, 0.0F);
		// LLeg2_1 and this part both rotate only about X. Relative to LLeg2Base the pitches
		// therefore simply add: 34 - 36 = -2 degrees.
		this.setRotateAngle(this.LLeg2_2, -0.6283185307179586F, 0.0F, 0.0F);
		this.Abdomen2 = new BookwormModelRenderer(this, 100, 30, "Abdomen2");

		this.Abdomen2.func_78793_a(0.0F, -3.0F, -0.9F);
		this.Abdomen2.func_78790_a(-3.0F, -3.5F, -4.5F, 6, 8, 9, 0.0F);
		// Abdomen1 and this part rotate only about X, so relative to AbdomenBase this box is
		// pitched -37 + 65 = 28 degrees.
		this.setRotateAngle(this.Abdomen2, 1.134463977446479F, 0.0F, 0.0F);
		this.RLeg1Base = new BookwormModelRenderer(this, 0, 120, "RLeg1Base");

		this.RLeg1Base.func_78793_a(-3.3F, 2.0F, 2.5F);
		this.RLeg1Base.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 8, 3, 0.0F);
		// 30, 42 and 20 degrees at x -3.3. LLeg1Base sits at x 3.3 with 30, -42 and -20 degrees,
		// which reflects the leg across the x=0 plane.
		this.setRotateAngle(this.RLeg1Base, 0.5235987755982988F, 0.7330382858376184F, 0.3490658503988659F);
		this.ThoraxBase = new BookwormModelRenderer(this, 0, 0, "ThoraxBase");

		// Root pivot in model space. Every other part inherits this -27 degree pitch, so changing
		// it tilts the whole body.
		this.ThoraxBase.func_78793_a(0.0F, 2.74F, -5.0F);
		// The box spans x -4.5 to 4.5, y -5 to 5 and z -6.5 to 7.5 around the pivot.
		this.ThoraxBase.func_78790_a(-4.5F, -5.0F, -6.5F, 9, 10, 14, 0.0F);
		this.setRotateAngle(this.ThoraxBase, -0.47123889803846897F, 0.0F, 0.0F);
		this.LClawSpike6 = new BookwormModelRenderer(this, 120, 120, "LClawSpike6");

		this.LClawSpike6.func_78793_a(0.0F, 3.1F, 1.7F);
		this.LClawSpike6.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		// Spikes 5 and 6 share the pivot (0, 3.1, 1.7) and a 43 degree pitch. Their roll is -20
		// and +20 degrees respectively, so they fan out to either side. Spikes 2 and 3 do the same
		// at (0, 6.8, 1.0) with a 40 degree pitch.
		this.setRotateAngle(this.LClawSpike6, 0.750491578029476F, 0.0F, 0.3490658503988659F);
		this.LLeg2_1 = new BookwormModelRenderer(this, 24, 103, "LLeg2_1");

		this.LLeg2_1.func_78793_a(-0.01F, 8.75F, 0.68F);
		// The box runs along +z from 0 to 11. LLeg2_2's pivot at z 9.8 therefore places the next
		// segment near this box's far end.
		this.LLeg2_1.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 11, 0.0F);
		this.setRotateAngle(this.LLeg2_1, 0.5934119456780721F, 0.0F, 0.0F);
		this.AbdomenPlate1_2 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate1_2");

		this.AbdomenPlate1_2.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlate1_2.func_78790_a(-5.0F, -0.5F, -1.5F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlate1_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.AbdomenPlate1 = new BookwormModelRenderer(this, 30, 70, "AbdomenPlate1");

		// Plates 1 to 4 share y -7 and the same angles, and their z steps by 5: 0, 5, 10 and 15.
		this.AbdomenPlate1.func_78793_a(0.0F, -7.0F, 0.0F);
		this.AbdomenPlate1.func_78790_a(-5.0F, -1.0F, -5.0F, 10, 2, 10, 0.0F);
		// 28, -42 and -20 degrees, shared by AbdomenPlate2, 3 and 4.
		this.setRotateAngle(this.AbdomenPlate1, 0.4886921905584123F, -0.7330382858376184F, -0.3490658503988659F);
		this.AbdomenPlate2_2 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate2_2");

		this.AbdomenPlate2_2.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlate2_2.func_78790_a(-4.5F, -0.5F, -2.0F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlate2_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.HeadL2 = new BookwormModelRenderer(this, 143, 142, "HeadL2");

		this.HeadL2.func_78793_a(0.0F, 0.0F, 4.5F);
		this.HeadL2.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 8, 0.0F);
		// 12 degrees of yaw. HeadR2 uses -12.
		this.setRotateAngle(this.HeadL2, 0.0F, 0.20943951023931953F, 0.0F);
		this.RLeg2_3_Spikes = new BookwormModelRenderer(this, 0, 88, "RLeg2_3_Spikes");

		this.RLeg2_3_Spikes.func_78793_a(0.0F, 0.0F, 0.0F);
		// A 10 by 10 flat plane, larger than the 8 by 9 spike planes on the first leg pair.
		this.RLeg2_3_Spikes.func_78790_a(-5.0F, 0.0F, 0.0F, 10, 10, 0, 0.0F);
		this.RClawSpike2 = new BookwormModelRenderer(this, 120, 120, "RClawSpike2");

		this.RClawSpike2.func_78793_a(0.0F, 6.8F, 1.0F);
		this.RClawSpike2.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.RClawSpike2, 0.6981317007977318F, 0.0F, -0.3490658503988659F);
		this.LLeg2_Foot = new BookwormModelRenderer(this, 0, 76, "LLeg2_Foot");

		this.LLeg2_Foot.func_78793_a(0.0F, 10.0F, 1.5F);
		// Zero height makes this a flat 8 by 8 plane covering x -4 to 4 and z -8 to 0. Its pivot
		// is 10 down LLeg2_3, and that segment is 10 tall, so the foot lies at the segment's end.
		this.LLeg2_Foot.func_78790_a(-4.0F, 0.0F, -8.0F, 8, 0, 8, 0.0F);
		this.RLeg1_3 = new BookwormModelRenderer(this, 0, 120, "RLeg1_3");

		this.RLeg1_3.func_78793_a(0.1F, 7.4F, -0.1F);
		this.RLeg1_3.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 9, 3, 0.0F);
		this.setRotateAngle(this.RLeg1_3, 0.5235987755982988F, 0.19198621771937624F, 0.17453292519943295F);
		this.RClaw2 = new BookwormModelRenderer(this, 100, 84, "RClaw2");

		this.RClaw2.func_78793_a(-0.05F, 7.0F, -0.2F);
		this.RClaw2.func_78790_a(-1.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F);
		// 30 degrees of pitch at a pivot 7 down RClaw1, whose box is 8 long.
		this.setRotateAngle(this.RClaw2, 0.5235987755982988F, 0.0F, 0.0F);
		this.LLeg2_3_Spikes = new BookwormModelRenderer(this, 0, 88, "LLeg2_3_Spikes");

		this.LLeg2_3_Spikes.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LLeg2_3_Spikes.func_78790_a(-5.0F, 0.0F, 0.0F, 10, 10, 0, 0.0F);
		this.AbdomenPlateL2_1 = new BookwormModelRenderer(this, 54, 88, "AbdomenPlateL2_1");

		this.AbdomenPlateL2_1.func_78793_a(4.5F, 0.1F, 4.5F);
		this.AbdomenPlateL2_1.func_78790_a(-2.5F, -1.0F, -2.5F, 5, 1, 5, 0.0F);
		// Two-degree tilts on X and Z.
		this.setRotateAngle(this.AbdomenPlateL2_1, 0.03490658503988659F, 0.0F, -0.03490658503988659F);
		this.Abdomen5 = new BookwormModelRenderer(this, 82, 18, "Abdomen5");

		this.Abdomen5.func_78793_a(0.0F, -0.9F, -0.55F);
		this.Abdomen5.func_78790_a(-1.0F, -1.5F, -2.5F, 2, 3, 4, 0.0F);
		// -30 degrees of pitch at the tip of the Abdomen chain.
		this.setRotateAngle(this.Abdomen5, -0.5235987755982988F, 0.0F, 0.0F);
		this.LLeg1Base = new BookwormModelRenderer(this, 0, 120, "LLeg1Base");

		this.LLeg1Base.func_78793_a(3.3F, 2.0F, 2.5F);
		this.LLeg1Base.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 8, 3, 0.0F);
		this.setRotateAngle(this.LLeg1Base, 0.5235987755982988F, -0.7330382858376184F, -0.3490658503988659F);
		this.LClawSpike4 = new BookwormModelRenderer(this, 120, 120, "LClawSpike4");

		this.LClawSpike4.func_78793_a(0.0F, 4.1F, 0.1F);
		this.LClawSpike4.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.LClawSpike4, 0.9424777960769379F, 0.0F, 0.0F);
		this.RClawSpike6 = new BookwormModelRenderer(this, 120, 120, "RClawSpike6");

		this.RClawSpike6.func_78793_a(0.0F, 3.1F, 1.7F);
		this.RClawSpike6.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.RClawSpike6, 0.750491578029476F, 0.0F, 0.3490658503988659F);
		this.RMandible3 = new BookwormModelRenderer(this, 113, 113, "RMandible3");

		this.RMandible3.func_78793_a(-0.3F, 0.01F, -3.3F);
		this.RMandible3.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 3, 0.0F);
		// -45 degrees of yaw. LMandible3 at x +0.3 uses +45.
		this.setRotateAngle(this.RMandible3, 0.0F, -0.7853981633974483F, 0.0F);
		this.AbdomenPlateL1 = new BookwormModelRenderer(this, 30, 70, "AbdomenPlateL1");

		this.AbdomenPlateL1.func_78793_a(5.4F, -1.0F, 3.6F);
		this.AbdomenPlateL1.func_78790_a(-5.0F, -1.0F, -5.0F, 10, 2, 10, 0.0F);
		this.setRotateAngle(this.AbdomenPlateL1, 0.2617993877991494F, -0.6981317007977318F, 1.0995574287564276F);
		this.Abdomen3 = new BookwormModelRenderer(this, 80, 30, "Abdomen3");

		this.Abdomen3.func_78793_a(0.0F, -0.1F, 5.9F);
		this.Abdomen3.func_78790_a(-2.0F, -3.0F, -2.5F, 4, 7, 5, 0.0F);
		this.setRotateAngle(this.Abdomen3, 0.20943951023931953F, 0.0F, 0.0F);
		this.LClawBase = new BookwormModelRenderer(this, 100, 100, "LClawBase");

		this.LClawBase.func_78793_a(2.9F, 0.0F, -2.5F);
		this.LClawBase.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 8, 4, 0.0F);
		// 52, 6 and -10 degrees. RClawBase sits at x -2.9 with the Y and Z angles negated.
		this.setRotateAngle(this.LClawBase, 0.9075712110370514F, 0.10471975511965977F, -0.17453292519943295F);
		this.RClawSpike7 = new BookwormModelRenderer(this, 120, 120, "RClawSpike7");

		this.RClawSpike7.func_78793_a(0.0F, 0.0F, 0.0F);
		// Zero width makes this a 13 by 10 plane in the Y-Z plane. It has an x offset of 0 and no
		// rotation, so it lies exactly through RClaw2's pivot.
		this.RClawSpike7.func_78790_a(0.0F, 0.0F, -2.0F, 0, 13, 10, 0.0F);
		this.RClawBase = new BookwormModelRenderer(this, 100, 100, "RClawBase");

		this.RClawBase.func_78793_a(-2.9F, 0.0F, -2.5F);
		this.RClawBase.func_78790_a(-1.5F, 0.0F, -2.0F, 3, 8, 4, 0.0F);
		this.setRotateAngle(this.RClawBase, 0.9075712110370514F, -0.10471975511965977F, 0.17453292519943295F);
		this.RClawSpike3 = new BookwormModelRenderer(this, 120, 120, "RClawSpike3");

		this.RClawSpike3.func_78793_a(0.0F, 6.8F, 1.0F);
		this.RClawSpike3.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.RClawSpike3, 0.6981317007977318F, 0.0F, 0.3490658503988659F);
		this.LLeg1_1 = new BookwormModelRenderer(this, 0, 133, "LLeg1_1");

		this.LLeg1_1.func_78793_a(-0.01F, 6.66F, -0.8F);
		// The box runs along -z from 0 to -8. LLeg1_2's pivot at z -6.52 places the next segment
		// near that end.
		this.LLeg1_1.func_78790_a(-1.5F, -1.5F, -8.0F, 3, 3, 8, 0.0F);
		this.setRotateAngle(this.LLeg1_1, -0.4886921905584123F, 0.0F, 0.0F);
		this.AbdomenPlate2_1 = new BookwormModelRenderer(this, 52, 97, "AbdomenPlate2_1");

		this.AbdomenPlate2_1.func_78793_a(4.5F, 0.1F, 4.5F);
		// A 6x1x6 box with an offset of -2.5 spans -2.5 to 3.5, so it is not centred. The _1
		// pieces on plate 1 and on the side plates are 5x1x5 and are centred.
		this.AbdomenPlate2_1.func_78790_a(-2.5F, -1.0F, -2.5F, 6, 1, 6, 0.0F);
		this.setRotateAngle(this.AbdomenPlate2_1, 0.03490658503988659F, 0.0F, -0.03490658503988659F);
		this.HeadM2 = new BookwormModelRenderer(this, 140, 118, "HeadM2");

		this.HeadM2.func_78793_a(0.0F, 0.2F, 0.6F);
		this.HeadM2.func_78790_a(-1.5F, -1.0F, 0.0F, 3, 2, 7, 0.0F);
		this.setRotateAngle(this.HeadM2, 0.20943951023931953F, 0.0F, 0.0F);
		this.AbdomenPlateR2_2 = new BookwormModelRenderer(this, 0, 0, "AbdomenPlateR2_2");

		// The R-side sub-plates use pivot x -2.6, while the L-side ones use 7.4. Both sides share
		// the same box and -45 degree yaw.
		this.AbdomenPlateR2_2.func_78793_a(-2.6F, 0.0F, -0.3F);
		this.AbdomenPlateR2_2.func_78790_a(-5.0F, -0.5F, -1.5F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlateR2_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.AbdomenPlateL1_2 = new BookwormModelRenderer(this, 0, 0, "AbdomenPlateL1_2");

		this.AbdomenPlateL1_2.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlateL1_2.func_78790_a(-5.0F, -0.5F, -1.5F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlateL1_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.LClawSpike3 = new BookwormModelRenderer(this, 120, 120, "LClawSpike3");

		this.LClawSpike3.func_78793_a(0.0F, 6.8F, 1.0F);
		this.LClawSpike3.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.LClawSpike3, 0.6981317007977318F, 0.0F, 0.3490658503988659F);
		this.HeadL1 = new BookwormModelRenderer(this, 140, 140, "HeadL1");
		// In the base renderer the mirror flag is read when a box is added. It therefore only
		// flips this part's texture because it is set before func_78790_a.
		this.HeadL1.field_78809_i = true;

		this.HeadL1.func_78793_a(3.7F, 0.0F, -5.5F);
		this.HeadL1.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 10, 0.0F);
		// 19 degrees of yaw. HeadR1 at x -3.7 uses -19.
		this.setRotateAngle(this.HeadL1, 0.0F, 0.33161255787892263F, 0.0F);
		this.RLeg2_1 = new BookwormModelRenderer(this, 24, 103, "RLeg2_1");

		this.RLeg2_1.func_78793_a(-0.01F, 8.75F, 0.68F);
		this.RLeg2_1.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 11, 0.0F);
		this.setRotateAngle(this.RLeg2_1, 0.5934119456780721F, 0.0F, 0.0F);
		this.AbdomenPlate4_1 = new BookwormModelRenderer(this, 52, 97, "AbdomenPlate4_1");

		this.AbdomenPlate4_1.func_78793_a(4.5F, 0.1F, 4.5F);
		this.AbdomenPlate4_1.func_78790_a(-2.5F, -1.0F, -2.5F, 6, 1, 6, 0.0F);
		this.setRotateAngle(this.AbdomenPlate4_1, 0.03490658503988659F, 0.0F, -0.03490658503988659F);
		this.HeadR1 = new BookwormModelRenderer(this, 140, 140, "HeadR1");

		this.HeadR1.func_78793_a(-3.7F, 0.0F, -5.5F);
		this.HeadR1.func_78790_a(-1.5F, -1.5F, -4.0F, 3, 3, 10, 0.0F);
		this.setRotateAngle(this.HeadR1, 0.0F, -0.33161255787892263F, 0.0F);
		this.LClawSpike1 = new BookwormModelRenderer(this, 100, 120, "LClawSpike1");

		// Spike 1 uses texture (100,120) and a 1x5x3 box. The other spikes use (120,120) and
		// 1x5x2.
		this.LClawSpike1.func_78793_a(0.0F, 7.9F, -0.5F);
		this.LClawSpike1.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);
		this.setRotateAngle(this.LClawSpike1, 0.40142572795869574F, 0.0F, 0.0F);
		this.AbdomenPlate3_1 = new BookwormModelRenderer(this, 52, 97, "AbdomenPlate3_1");

		this.AbdomenPlate3_1.func_78793_a(4.5F, 0.1F, 4.5F);
		this.AbdomenPlate3_1.func_78790_a(-2.5F, -1.0F, -2.5F, 6, 1, 6, 0.0F);
		this.setRotateAngle(this.AbdomenPlate3_1, 0.03490658503988659F, 0.0F, -0.03490658503988659F);
		this.AbdomenPlate4 = new BookwormModelRenderer(this, 28, 69, "AbdomenPlate4");

		this.AbdomenPlate4.func_78793_a(0.0F, -7.0F, 15.0F);
		// An 11x2x11 box with an offset of -5 spans -5 to 6, one pixel further on the + side.
		// Plates 2 to 4 use this box, while plate 1 uses 10x2x10.
		this.AbdomenPlate4.func_78790_a(-5.0F, -1.0F, -5.0F, 11, 2, 11, 0.0F);
		this.setRotateAngle(this.AbdomenPlate4, 0.4886921905584123F, -0.7330382858376184F, -0.3490658503988659F);
		this.RLeg2_Foot = new BookwormModelRenderer(this, 0, 76, "RLeg2_Foot");

		this.RLeg2_Foot.func_78793_a(0.0F, 10.0F, 1.5F);
		this.RLeg2_Foot.func_78790_a(-4.0F, 0.0F, -8.0F, 8, 0, 8, 0.0F);
		this.AbdomenPlate4_2 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate4_2");

		this.AbdomenPlate4_2.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlate4_2.func_78790_a(-4.5F, -0.5F, -2.0F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlate4_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.HeadM1 = new BookwormModelRenderer(this, 140, 82, "HeadM1");

		this.HeadM1.func_78793_a(0.0F, -2.3F, 0.3F);
		// The box is 4x3x11. Its texture footprint from (140,82) is 2*(11+4)=30 wide, reaching u
		// 170, and 11+3=14 tall, reaching v 96.
		this.HeadM1.func_78790_a(-2.0F, -1.5F, -9.0F, 4, 3, 11, 0.0F);
		this.setRotateAngle(this.HeadM1, 0.13962634015954636F, 0.0F, 0.0F);
		this.AbdomenPlateR1_2 = new BookwormModelRenderer(this, 0, 0, "AbdomenPlateR1_2");

		this.AbdomenPlateR1_2.func_78793_a(-2.6F, 0.0F, -0.3F);
		this.AbdomenPlateR1_2.func_78790_a(-5.0F, -0.5F, -1.5F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlateR1_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.AbdomenPlate2 = new BookwormModelRenderer(this, 28, 69, "AbdomenPlate2");

		this.AbdomenPlate2.func_78793_a(0.0F, -7.0F, 5.0F);
		this.AbdomenPlate2.func_78790_a(-5.0F, -1.0F, -5.0F, 11, 2, 11, 0.0F);
		this.setRotateAngle(this.AbdomenPlate2, 0.4886921905584123F, -0.7330382858376184F, -0.3490658503988659F);
		this.LMandible3 = new BookwormModelRenderer(this, 113, 113, "LMandible3");

		this.LMandible3.func_78793_a(0.3F, 0.01F, -3.3F);
		this.LMandible3.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 3, 0.0F);
		this.setRotateAngle(this.LMandible3, 0.0F, 0.7853981633974483F, 0.0F);
		this.LLeg1_2 = new BookwormModelRenderer(this, 0, 120, "LLeg1_2");

		this.LLeg1_2.func_78793_a(-0.01F, -1.0F, -6.52F);
		this.LLeg1_2.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 8, 3, 0.0F);
		// -1 degree of roll. RLeg1_2 uses +1.
		this.setRotateAngle(this.LLeg1_2, 0.0F, 0.0F, -0.017453292519943295F);
		this.Abdomen1 = new BookwormModelRenderer(this, 4, 27, "Abdomen1");

		this.Abdomen1.func_78793_a(0.0F, -0.95F, 16.05F);
		// Pivot z 16.05 lies 1.55 beyond the far end of AbdomenBase's box, which ends at z 14.5.
		this.Abdomen1.func_78790_a(-4.5F, -5.5F, -4.5F, 9, 10, 6, 0.0F);
		this.setRotateAngle(this.Abdomen1, -0.6457717689301167F, 0.0F, 0.0F);
		this.AbdomenBase = new BookwormModelRenderer(this, 29, 25, "AbdomenBase");

		this.AbdomenBase.func_78793_a(0.0F, 0.7F, 12.6F);
		// The box spans z -4.5 to 14.5. Its texture footprint from (29,25) is 2*(19+10)=58 wide,
		// reaching u 87, and 19+11=30 tall, reaching v 55.
		this.AbdomenBase.func_78790_a(-5.0F, -7.5F, -4.5F, 10, 11, 19, 0.0F);
		// ThoraxBase and this part rotate only about X, so in model space the abdomen pitches -27
		// + 30 = 3 degrees.
		this.setRotateAngle(this.AbdomenBase, 0.5235987755982988F, 0.0F, 0.0F);
		this.RClawSpike5 = new BookwormModelRenderer(this, 120, 120, "RClawSpike5");

		this.RClawSpike5.func_78793_a(0.0F, 3.1F, 1.7F);
		this.RClawSpike5.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.RClawSpike5, 0.750491578029476F, 0.0F, -0.3490658503988659F);
		this.LClawSpike5 = new BookwormModelRenderer(this, 120, 120, "LClawSpike5");

		this.LClawSpike5.func_78793_a(0.0F, 3.1F, 1.7F);
		this.LClawSpike5.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.LClawSpike5, 0.750491578029476F, 0.0F, -0.3490658503988659F);
		this.AbdomenPlate3 = new BookwormModelRenderer(this, 28, 69, "AbdomenPlate3");

		this.AbdomenPlate3.func_78793_a(0.0F, -7.0F, 10.0F);
		this.AbdomenPlate3.func_78790_a(-5.0F, -1.0F, -5.0F, 11, 2, 11, 0.0F);
		this.setRotateAngle(this.AbdomenPlate3, 0.4886921905584123F, -0.7330382858376184F, -0.3490658503988659F);
		this.RLeg1_1 = new BookwormModelRenderer(this, 0, 133, "RLeg1_1");

		this.RLeg1_1.func_78793_a(-0.01F, 6.66F, -0.8F);
		this.RLeg1_1.func_78790_a(-1.5F, -1.5F, -8.0F, 3, 3, 8, 0.0F);
		this.setRotateAngle(this.RLeg1_1, -0.4886921905584123F, 0.0F, 0.0F);
		this.HeadBase = new BookwormModelRenderer(this, 140, 100, "HeadBase");

		this.HeadBase.func_78793_a(0.0F, -6.0F, -9.0F);
		this.HeadBase.func_78790_a(-4.01F, -3.0F, -10.0F, 8, 6, 10, 0.0F);
		// ThoraxBase, Head_Thorax and this part all rotate only about X. In model space their
		// pitches add to -27 - 37 + 79 = 15 degrees.
		this.setRotateAngle(this.HeadBase, 1.3788101090655499F, 0.0F, 0.0F);
		this.LLeg2Base = new BookwormModelRenderer(this, 20, 100, "LLeg2Base");

		this.LLeg2Base.func_78793_a(3.4F, 1.0F, 6.5F);
		this.LLeg2Base.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 10, 3, 0.0F);
		// 37, 33 and -17 degrees. RLeg2Base uses the same pitch with the Y and Z angles negated.
		this.setRotateAngle(this.LLeg2Base, 0.6457717689301167F, 0.5759586531581287F, -0.2967059728390361F);
		this.LClawSpike7 = new BookwormModelRenderer(this, 120, 120, "LClawSpike7");

		this.LClawSpike7.func_78793_a(0.0F, 0.0F, 0.0F);
		this.LClawSpike7.func_78790_a(0.0F, 0.0F, -2.0F, 0, 13, 10, 0.0F);
		this.Thorax_Abdomen = new BookwormModelRenderer(this, 50, 1, "Thorax_Abdomen");

		this.Thorax_Abdomen.func_78793_a(0.0F, 3.3F, 6.4F);
		this.Thorax_Abdomen.func_78790_a(-3.9F, -7.5F, -4.5F, 8, 9, 9, 0.0F);
		// -8 degrees of pitch.
		this.setRotateAngle(this.Thorax_Abdomen, -0.13962634015954636F, 0.0F, 0.0F);
		this.AbdomenPlateR1_1 = new BookwormModelRenderer(this, 54, 88, "AbdomenPlateR1_1");

		this.AbdomenPlateR1_1.func_78793_a(-4.5F, 0.1F, 4.5F);
		this.AbdomenPlateR1_1.func_78790_a(-2.5F, -1.0F, -2.5F, 5, 1, 5, 0.0F);
		this.setRotateAngle(this.AbdomenPlateR1_1, 0.03490658503988659F, 0.0F, 0.03490658503988659F);
		this.AbdomenPlateR2_1 = new BookwormModelRenderer(this, 54, 88, "AbdomenPlateR2_1");

		this.AbdomenPlateR2_1.func_78793_a(-4.5F, 0.1F, 4.5F);
		this.AbdomenPlateR2_1.func_78790_a(-2.5F, -1.0F, -2.5F, 5, 1, 5, 0.0F);
		this.setRotateAngle(this.AbdomenPlateR2_1, 0.03490658503988659F, 0.0F, 0.03490658503988659F);
		this.LLeg2_3 = new BookwormModelRenderer(this, 0, 119, "LLeg2_3");

		this.LLeg2_3.func_78793_a(0.0F, 8.61F, 0.0F);
		this.LLeg2_3.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 10, 3, 0.0F);
		this.setRotateAngle(this.LLeg2_3, -0.3490658503988659F, -0.5585053606381855F, 0.6981317007977318F);
		this.LClawSpike2 = new BookwormModelRenderer(this, 120, 120, "LClawSpike2");

		this.LClawSpike2.func_78793_a(0.0F, 6.8F, 1.0F);
		this.LClawSpike2.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 2, 0.0F);
		this.setRotateAngle(this.LClawSpike2, 0.6981317007977318F, 0.0F, -0.3490658503988659F);
		this.AbdomenPlate3_2 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate3_2");

		this.AbdomenPlate3_2.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlate3_2.func_78790_a(-4.5F, -0.5F, -2.0F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlate3_2, 0.0F, -0.7853981633974483F, 0.0F);
		this.RLeg2_2 = new BookwormModelRenderer(this, 0, 119, "RLeg2_2");

		this.RLeg2_2.func_78793_a(-0.01F, 0.6F, 9.8F);
		this.RLeg2_2.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 10, 3, 0.0F);
		this.setRotateAngle(this.RLeg2_2, -0.6283185307179586F, 0.0F, 0.0F);
		this.SnoutBase = new BookwormModelRenderer(this, 118, 100, "SnoutBase");

		this.SnoutBase.func_78793_a(0.0F, 0.0F, -1.6F);
		// No setRotateAngle call follows, so this part keeps zero rest angles. Its box covers z
		// -10 to -8, in front of its pivot.
		this.SnoutBase.func_78790_a(-3.0F, -2.5F, -10.0F, 6, 5, 2, 0.0F);
		this.LMandible2 = new BookwormModelRenderer(this, 112, 112, "LMandible2");

		this.LMandible2.func_78793_a(1.3F, 0.01F, -5.3F);
		this.LMandible2.func_78790_a(-0.5F, -0.5F, -4.0F, 1, 1, 4, 0.0F);
		this.setRotateAngle(this.LMandible2, 0.0F, 1.0646508437185604F, 0.0F);
		this.LMandibleBase = new BookwormModelRenderer(this, 120, 108, "LMandibleBase");

		this.LMandibleBase.func_78793_a(2.0F, 0.5F, -11.0F);
		this.LMandibleBase.func_78790_a(-1.0F, -0.5F, -6.0F, 2, 1, 6, 0.0F);
		// 15 degrees of pitch and -35 degrees of yaw. RMandibleBase uses +35 degrees of yaw at x
		// -2.0.
		this.setRotateAngle(this.LMandibleBase, 0.2617993877991494F, -0.6108652381980153F, 0.0F);
		this.AbdomenPlate4_3 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate4_3");

		this.AbdomenPlate4_3.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlate4_3.func_78790_a(-4.5F, -0.5F, 10.0F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlate4_3, 0.0F, -0.7853981633974483F, 0.0F);
		this.HeadR2 = new BookwormModelRenderer(this, 143, 143, "HeadR2");
		// The mirror flag belongs to each renderer separately. HeadR2 is mirrored here while its
		// parent HeadR1 is not, and HeadL1 is mirrored while its child HeadL2 is not.
		this.HeadR2.field_78809_i = true;

		this.HeadR2.func_78793_a(0.0F, 0.0F, 4.5F);
		this.HeadR2.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 8, 0.0F);
		this.setRotateAngle(this.HeadR2, 0.0F, -0.20943951023931953F, 0.0F);
		this.RClawSpike1 = new BookwormModelRenderer(this, 100, 120, "RClawSpike1");

		this.RClawSpike1.func_78793_a(0.0F, 7.9F, -0.5F);
		this.RClawSpike1.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);
		this.setRotateAngle(this.RClawSpike1, 0.40142572795869574F, 0.0F, 0.0F);
		this.RMandibleBase = new BookwormModelRenderer(this, 120, 108, "RMandibleBase");

		this.RMandibleBase.func_78793_a(-2.0F, 0.5F, -11.0F);
		this.RMandibleBase.func_78790_a(-1.0F, -0.5F, -6.0F, 2, 1, 6, 0.0F);
		this.setRotateAngle(this.RMandibleBase, 0.2617993877991494F, 0.6108652381980153F, 0.0F);
		this.AbdomenPlate1_1 = new BookwormModelRenderer(this, 54, 88, "AbdomenPlate1_1");

		this.AbdomenPlate1_1.func_78793_a(4.5F, 0.1F, 4.5F);
		this.AbdomenPlate1_1.func_78790_a(-2.5F, -1.0F, -2.5F, 5, 1, 5, 0.0F);
		this.setRotateAngle(this.AbdomenPlate1_1, 0.03490658503988659F, 0.0F, -0.03490658503988659F);
		this.AbdomenPlateL1_1 = new BookwormModelRenderer(this, 54, 88, "AbdomenPlateL1_1");

		this.AbdomenPlateL1_1.func_78793_a(4.5F, 0.1F, 4.5F);
		this.AbdomenPlateL1_1.func_78790_a(-2.5F, -1.0F, -2.5F, 5, 1, 5, 0.0F);
		this.setRotateAngle(this.AbdomenPlateL1_1, 0.03490658503988659F, 0.0F, -0.03490658503988659F);
		this.RLeg2Base = new BookwormModelRenderer(this, 0, 119, "RLeg2Base");

		this.RLeg2Base.func_78793_a(-3.4F, 1.0F, 6.5F);
		this.RLeg2Base.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 10, 3, 0.0F);
		this.setRotateAngle(this.RLeg2Base, 0.6457717689301167F, -0.5759586531581287F, 0.2967059728390361F);
		this.RLeg1_2 = new BookwormModelRenderer(this, 0, 120, "RLeg1_2");

		this.RLeg1_2.func_78793_a(0.01F, -1.0F, -6.52F);
		this.RLeg1_2.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 8, 3, 0.0F);
		this.setRotateAngle(this.RLeg1_2, 0.0F, 0.0F, 0.017453292519943295F);
		this.AbdomenPlate3_3 = new BookwormModelRenderer(this, 58, 106, "AbdomenPlate3_3");

		this.AbdomenPlate3_3.func_78793_a(7.4F, 0.0F, -0.3F);
		this.AbdomenPlate3_3.func_78790_a(-4.5F, -0.5F, 10.0F, 3, 1, 3, 0.0F);
		this.setRotateAngle(this.AbdomenPlate3_3, 0.0F, -0.7853981633974483F, 0.0F);
		this.AbdomenPlateR2 = new BookwormModelRenderer(this, 30, 70, "AbdomenPlateR2");

		this.AbdomenPlateR2.func_78793_a(-5.4F, -1.0F, 11.6F);
		this.AbdomenPlateR2.func_78790_a(-5.0F, -1.0F, -5.0F, 10, 2, 10, 0.0F);
		this.setRotateAngle(this.AbdomenPlateR2, 0.2617993877991494F, 0.6981317007977318F, -1.0995574287564276F);
		this.LClaw2 = new BookwormModelRenderer(this, 100, 84, "LClaw2");

		this.LClaw2.func_78793_a(-0.05F, 7.0F, -0.2F);
		this.LClaw2.func_78790_a(-1.0F, 0.0F, -2.0F, 2, 9, 4, 0.0F);
		this.setRotateAngle(this.LClaw2, 0.5235987755982988F, 0.0F, 0.0F);
		this.Head_Thorax = new BookwormModelRenderer(this, 90, 0, "Head_Thorax");

		this.Head_Thorax.func_78793_a(0.0F, 2.5F, -4.5F);
		this.Head_Thorax.func_78790_a(-4.0F, -5.0F, -9.0F, 8, 8, 9, 0.0F);
		// -37 degrees of pitch. This pitch is shared by the claws and the head through their links
		// below.
		this.setRotateAngle(this.Head_Thorax, -0.6457717689301167F, 0.0F, 0.0F);
		// Linking starts here. func_78792_a adds the argument to the caller's children, and each
		// part is attached to exactly one parent. Since every part already exists, the calls could
		// run in any order. Only the order of calls on the same parent sets the order of its child
		// list.
		this.AbdomenPlate2.func_78792_a(this.AbdomenPlate2_3);
		this.RClawBase.func_78792_a(this.RClaw1);
		this.RLeg1_3.func_78792_a(this.RLeg1_3_Spikes);
		this.AbdomenPlateL2.func_78792_a(this.AbdomenPlateL2_2);
		this.AbdomenBase.func_78792_a(this.AbdomenPlateR1);
		this.AbdomenPlate1.func_78792_a(this.AbdomenPlate1_3);
		this.AbdomenBase.func_78792_a(this.AbdomenPlateL2);
		this.LClawBase.func_78792_a(this.LClaw1);
		this.ThoraxBase.func_78792_a(this.ThoraxTop2);
		this.LLeg1_3.func_78792_a(this.LLeg1_3_Spikes);
		this.RMandibleBase.func_78792_a(this.RMandible2);
		this.ThoraxBase.func_78792_a(this.ThoraxTop1);
		this.Abdomen3.func_78792_a(this.Abdomen4);
		this.RLeg2_2.func_78792_a(this.RLeg2_3);
		this.RClaw2.func_78792_a(this.RClawSpike4);
		this.LLeg1_2.func_78792_a(this.LLeg1_3);
		this.LLeg2_1.func_78792_a(this.LLeg2_2);
		this.Abdomen1.func_78792_a(this.Abdomen2);
		// Leg bases are attached straight to ThoraxBase, so they follow the body pitch but not the
		// head or abdomen.
		this.ThoraxBase.func_78792_a(this.RLeg1Base);
		this.LClaw2.func_78792_a(this.LClawSpike6);
		this.LLeg2Base.func_78792_a(this.LLeg2_1);
		this.AbdomenPlate1.func_78792_a(this.AbdomenPlate1_2);
		this.AbdomenBase.func_78792_a(this.AbdomenPlate1);
		this.AbdomenPlate2.func_78792_a(this.AbdomenPlate2_2);
		this.HeadL1.func_78792_a(this.HeadL2);
		this.RLeg2_3.func_78792_a(this.RLeg2_3_Spikes);
		this.RClaw2.func_78792_a(this.RClawSpike2);
		this.LLeg2_3.func_78792_a(this.LLeg2_Foot);
		this.RLeg1_2.func_78792_a(this.RLeg1_3);
		this.RClaw1.func_78792_a(this.RClaw2);
		this.LLeg2_3.func_78792_a(this.LLeg2_3_Spikes);
		this.AbdomenPlateL2.func_78792_a(this.AbdomenPlateL2_1);
		this.Abdomen4.func_78792_a(this.Abdomen5);
		this.ThoraxBase.func_78792_a(this.LLeg1Base);
		this.LClaw2.func_78792_a(this.LClawSpike4);
		this.RClaw2.func_78792_a(this.RClawSpike6);
		this.RMandibleBase.func_78792_a(this.RMandible3);
		this.AbdomenBase.func_78792_a(this.AbdomenPlateL1);
		this.Abdomen2.func_78792_a(this.Abdomen3);
		// Claws are attached to Head_Thorax. Turning Head_Thorax moves both claws with the head.
		this.Head_Thorax.func_78792_a(this.LClawBase);
		this.RClaw2.func_78792_a(this.RClawSpike7);
		this.Head_Thorax.func_78792_a(this.RClawBase);
		this.RClaw2.func_78792_a(this.RClawSpike3);
		this.LLeg1Base.func_78792_a(this.LLeg1_1);
		this.AbdomenPlate2.func_78792_a(this.AbdomenPlate2_1);
		this.HeadM1.func_78792_a(this.HeadM2);
		this.AbdomenPlateR2.func_78792_a(this.AbdomenPlateR2_2);
		this.AbdomenPlateL1.func_78792_a(this.AbdomenPlateL1_2);
		this.LClaw2.func_78792_a(this.LClawSpike3);
		this.HeadBase.func_78792_a(this.HeadL1);
		this.RLeg2Base.func_78792_a(this.RLeg2_1);
		this.AbdomenPlate4.func_78792_a(this.AbdomenPlate4_1);
		this.HeadBase.func_78792_a(this.HeadR1);
		this.LClaw2.func_78792_a(this.LClawSpike1);
		this.AbdomenPlate3.func_78792_a(this.AbdomenPlate3_1);
		this.AbdomenBase.func_78792_a(this.AbdomenPlate4);
		this.RLeg2_3.func_78792_a(this.RLeg2_Foot);
		this.AbdomenPlate4.func_78792_a(this.AbdomenPlate4_2);
		this.HeadBase.func_78792_a(this.HeadM1);
		this.AbdomenPlateR1.func_78792_a(this.AbdomenPlateR1_2);
		this.AbdomenBase.func_78792_a(this.AbdomenPlate2);
		this.LMandibleBase.func_78792_a(this.LMandible3);
		this.LLeg1_1.func_78792_a(this.LLeg1_2);
		this.AbdomenBase.func_78792_a(this.Abdomen1);
		// AbdomenBase joins the root here, which brings its nine children and their subtrees into
		// the drawn tree.
		this.ThoraxBase.func_78792_a(this.AbdomenBase);
		this.RClaw2.func_78792_a(this.RClawSpike5);
		this.LClaw2.func_78792_a(this.LClawSpike5);
		this.AbdomenBase.func_78792_a(this.AbdomenPlate3);
		this.RLeg1Base.func_78792_a(this.RLeg1_1);
		// HeadBase hangs on Head_Thorax, and its own children hang below it.
		this.Head_Thorax.func_78792_a(this.HeadBase);
		this.ThoraxBase.func_78792_a(this.LLeg2Base);
		this.LClaw2.func_78792_a(this.LClawSpike7);
		this.ThoraxBase.func_78792_a(this.Thorax_Abdomen);
		this.AbdomenPlateR1.func_78792_a(this.AbdomenPlateR1_1);
		this.AbdomenPlateR2.func_78792_a(this.AbdomenPlateR2_1);
		this.LLeg2_2.func_78792_a(this.LLeg2_3);
		this.LClaw2.func_78792_a(this.LClawSpike2);
		this.AbdomenPlate3.func_78792_a(this.AbdomenPlate3_2);
		this.RLeg2_1.func_78792_a(this.RLeg2_2);
		this.HeadBase.func_78792_a(this.SnoutBase);
		this.LMandibleBase.func_78792_a(this.LMandible2);
		this.HeadBase.func_78792_a(this.LMandibleBase);
		this.AbdomenPlate4.func_78792_a(this.AbdomenPlate4_3);
		this.HeadR1.func_78792_a(this.HeadR2);
		this.RClaw2.func_78792_a(this.RClawSpike1);
		this.HeadBase.func_78792_a(this.RMandibleBase);
		this.AbdomenPlate1.func_78792_a(this.AbdomenPlate1_1);
		this.AbdomenPlateL1.func_78792_a(this.AbdomenPlateL1_1);
		this.ThoraxBase.func_78792_a(this.RLeg2Base);
		this.RLeg1_1.func_78792_a(this.RLeg1_2);
		this.AbdomenPlate3.func_78792_a(this.AbdomenPlate3_3);
		this.AbdomenBase.func_78792_a(this.AbdomenPlateR2);
		this.LClaw1.func_78792_a(this.LClaw2);
		// This final link attaches Head_Thorax, completing the tree under ThoraxBase.
		this.ThoraxBase.func_78792_a(this.Head_Thorax);

		// Runs only after every part has its final pivot, box, angles and parent, so save() sees
		// the complete rest pose. Calling it earlier would expose a partial tree.
		save();
	}



	/**
	 * Draws the model by drawing the root alone. The entity and motion arguments are not read
	 * here, and this method does not pose anything; it draws whatever angles the parts currently
	 * hold.
	 */
	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Drawing the root draws each attached child recursively, applying each pivot and rotation
		// on top of its parent's. Scale converts box pixel sizes into render units.
		ThoraxBase.func_78785_a(scale);
	}

	/**
	 * Poses the model before drawing. It runs the base logic, resets the parts and lets the
	 * entity's animator set the angles.
	 */
	@Override
	public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
	{

		// Runs before the null check, so the base class logic executes even when no entity is
		// given.
		super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

		// A null entity returns before reset() and the animator, so the parts keep the angles left
		// by the previous call or by the constructor.
		if(entity == null){
			return;
		}
		
		// reset() runs before updateModel on every non-null call. Swapping the two would let
		// reset() act on the animator's result.
		reset();

		// Any non-null entity that is not an EntityAnkheg throws ClassCastException here, after
		// reset() has already run.
		EntityAnkheg ankheg = (EntityAnkheg)entity;		
		// Passes this model to the animator held by the entity, which sets the angles on the
		// parts.
		ankheg.animator.updateModel(this);
	}

	/**
	 * Overwrites all three rest angles of one part with absolute values in radians, measured in
	 * the parent's frame. Nothing is added to the previous angles. The part must be non-null,
	 * because its fields are written directly.
	 */
	public void setRotateAngle(BookwormModelRenderer modelRenderer, float x, float y, float z)
	{
		// X is pitch, Y is yaw and Z is roll.
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
