/*
 * Provides an in-game editor screen for building keyframe animations on top of a loaded model.
 * Loading a model reflects over its public ModelRenderer fields to list parts. Frames start empty,
 * and keys are added to the selected frame from a part's current pose, then edited through twelve
 * text fields, copied, pasted or deleted. The play toggle wraps the loaded model in a
 * BookwormModelBase that calls the animation each time it poses, and animations are exported under
 * the model's class name or picked from files in the export directory. The static animation, the
 * selected part, frame and key, and the visibility flags are shared by the button handler, the
 * scroll lists and the draw method, and the setup method must run first because it creates the
 * text fields, lists and colour the others use.
 */
package net.zalvaza.bookworm.client.gui;

import com.google.common.collect.Lists;

import java.awt.Color;
import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.client.GuiScrollingList;
import net.zalvaza.bookworm.BookwormMain;
import net.zalvaza.bookworm.client.AnimationUtil;
import net.zalvaza.bookworm.client.BookwormConfig;
import net.zalvaza.bookworm.client.animation.ModelPart;
import net.zalvaza.bookworm.client.animation.ResourcedModel;
import net.zalvaza.bookworm.client.animation.keyframe.Frame;
import net.zalvaza.bookworm.client.animation.keyframe.Key;
import net.zalvaza.bookworm.client.animation.keyframe.KeyFrameAnimation;
import net.zalvaza.bookworm.client.animation.part.BookwormModelBase;
import net.zalvaza.bookworm.client.animation.part.BookwormModelRenderer;
import net.zalvaza.bookworm.client.gui.animator.GuiModelLoader;
import net.zalvaza.bookworm.client.gui.animator.GuiPartSelector;
import net.zalvaza.bookworm.client.gui.button.GuiBasicButton;
import net.zalvaza.bookworm.client.gui.button.GuiButtonToggle;
import net.zalvaza.bookworm.client.gui.button.GuiImagedTooltipButton;
import net.zalvaza.bookworm.util.BookwormRenderUtils;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

/**
 * GuiScreen subclass whose editor state lives in instance fields, except the animation, which is
 * static and so shared by every instance.
 */
public class GuiAnimator extends GuiScreen {

	 /**
	  * Fetched once when the screen object is created, then used by the scroll lists, the draw
	  * method and the key handler.
	  */
	 private Minecraft mc = Minecraft.func_71410_x();
	 private final int ImageHeight = 250;
     private final int ImageWidth = 250;
     private final int ImageScale = ImageHeight;
     private static final ResourceLocation GUITextures = new ResourceLocation("bookworm:textures/gui/back.png");
     /**
      * Copied from the draw method's arguments every frame, because func_146274_d receives no
      * coordinates and needs them for its hover boxes and the lists' mouse input.
      */
     private int mouseX, mouseY;
     /**
      * Last position seen by the drag handler; setup resets both to 0, so the first drag after
      * setup compares against the origin.
      */
     private float mousePosX, prevMousePosX;
     private float mousePosY, prevMousePosY;
     /**
      * Accumulated by the drag handler in steps of 8 and subtracted from the fixed view angles in
      * the draw method, so one rightward drag event turns the first angle from 471 to 463.
      */
     private float rotationX, rotationY;
     /**
      * Built by GuiPartSelector from this screen and its font renderer; it receives mouse input
      * before any other list.
      */
     private GuiScrollingList scrollList;
     private GuiScrollingList frameScrollList;
     private GuiScrollingList modelPicker;
     private GuiScrollingList animationLoader;
     private GuiScrollingList keyScrollList;
     // List of parts for the selected model
     public List<ModelPart> parts;
     // The selected part
     public ModelPart selectedPart;
     // The model being animated
     private ModelBase model;
     // The scale of the model rendered in the GUI
     private int scaleFactor = 55;
     // Buttons
     private GuiImagedTooltipButton delete;
     private GuiImagedTooltipButton deleteKey;
     private GuiImagedTooltipButton loadModel;
     private GuiImagedTooltipButton saveAnimation;
     private GuiImagedTooltipButton loadAnimation;
     private GuiImagedTooltipButton info;
     private GuiImagedTooltipButton settings;
     private GuiImagedTooltipButton copy;
     private GuiImagedTooltipButton paste;
     private GuiImagedTooltipButton duplicate;
     private GuiButtonToggle play;
     private GuiButtonToggle showBlock;
     private GuiBasicButton addToFrame;
     private GuiBasicButton newFrame;
     private GuiBasicButton updatePart;
     private GuiBasicButton update;
     // The loaded model together with its texture
     public ResourcedModel loadedModel;
     private Random rand = new Random();
     // Is the model selector up
     public boolean selectorVisible;
     /**
      * Toggled by the load-animation button and cleared when a file is picked; the animation
      * loader list is drawn only while it is true.
      */
     public boolean animSelectorVisible;
     
     // Wrapper model that plays the animation on top of the loaded model while playing
     private BookwormModelBase animatedModel;
     // Is the animation playing
     private boolean playing;
     // List of files in the exported dir
     public List<File> loadAnimations;
     // The animation file that has been loaded
     public File loadedAnimation;
     
     /**
      * Parsed from the configured hex string at the end of setup and used to tint the large
      * background quad drawn every frame.
      */
     private Color background;
     
     // Animation being edited
     private static KeyFrameAnimation animation;
     
     // Selected keyframe
     private Frame selectedFrame;
     
     // Selected key
     private Key selectedKey;
     
     /**
      * Flipped by the block toggle, passed to the model renderer each frame, and chooses between
      * Hide and Show in the toggle's hover text.
      */
     private boolean blockOn;

     // Model offsets on gui
     private int panX;
     /**
      * Moved 2 per movement key press and clamped to -100..100 after each press; added to the
      * model's screen position when drawing.
      */
     private int panY;
     
     // Animations settings options
     private GuiTextField xRotation;
     private GuiTextField yRotation;
     private GuiTextField zRotation;
     private GuiTextField xOffset;
     private GuiTextField yOffset;
     private GuiTextField zOffset;
     private GuiTextField xRotationPoint;
     private GuiTextField yRotationPoint;
     private GuiTextField zRotationPoint;
     /**
      * Shows the selected key's increment and writes it back on Save Changes, while the nine
      * fields above map to the rotation, offset and rotation point axes.
      */
     private GuiTextField speed;
     private GuiTextField maxTimer;
     private GuiTextField divider;
     
     // Copied Key
     private Key copiedKey;
	 
	/**
	 * Replaces the static animation, so each new editor screen starts from an empty animation even
	 * though the field is shared by all instances.
	 */
	public GuiAnimator() {
		parts = new ArrayList<>();
		loadAnimations = new ArrayList<>();
		animation = new KeyFrameAnimation();
	}
	 
	/**
	 * Exposes field_146289_q, the same font renderer handed to the text fields and lists built in
	 * setup.
	 */
	public FontRenderer getFontRenderer() {
	     return field_146289_q;
	}
	 
	/**
	 * Resets the error flag in GuiRenderUtils, swaps in the new model, and clears the part list,
	 * both selections and the animation before rebuilding the parts. The fresh animation means
	 * edits made against the previous model are dropped.
	 */
	public void loadModel(ResourcedModel resourcedModel) {
	     GuiRenderUtils.hasAnnouncedError = false;
	     loadedModel = resourcedModel;
	     model = loadedModel.getModel();
	     parts = new ArrayList<>();
	     selectedPart = null;
	     selectedFrame = null;
	     animation = new KeyFrameAnimation();
	     // Class.getFields returns public fields only, inherited ones included, in no guaranteed
	     // order. For a model with two public ModelRenderer fields and a public int, parts ends
	     // with two entries and the int is skipped by the instanceof test.
	     if(model.getClass().getFields().length != 0) {
	     for(int i = 0; i < model.getClass().getFields().length; i++) {
	    	 try {
				if(model.getClass().getFields()[i].get(model) instanceof ModelRenderer) {
				     parts.add(new ModelPart(((ModelRenderer) model.getClass().getFields()[i].get(model)).field_78802_n, ((ModelRenderer) model.getClass().getFields()[i].get(model))));
				}
			} catch (IllegalArgumentException | IllegalAccessException | SecurityException e) {
				// A failing field prints its stack trace and shows a toast, but the loop
				// continues, so the remaining fields still load and one toast can appear per
				// failing field.
				e.printStackTrace();
				Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Model failed to load properly"));
			}
	     }
	     // The first collected part becomes selected so Add Part To Frame works straight away;
	     // with no ModelRenderer fields selectedPart stays null from above.
	     if(!parts.isEmpty())
	     selectedPart = parts.get(0);
	}      
	}
	 
	/**
	 * Rebuilds the whole layout: text fields, buttons, the five scroll lists and the background
	 * colour. Every widget is created anew from the current field_146294_l and field_146295_m,
	 * while playing and blockOn survive because the toggles are built from them.
	 */
	@Override
	public void func_73866_w_() {
		// The button list is emptied first so a repeated setup does not leave duplicate buttons
		// that would each receive clicks.
		field_146292_n.clear();
		
		// Vertical anchor for the editor controls; with field_146295_m = 400, offTop is 50 and the
		// first text-field row sits at 50 + 200 + 90 = 340, with rows 20 apart and columns at x
		// 130, 230, 330 and 425.
		final int offTop = (field_146295_m / 2) - 150;
		
		// Only drag tracking restarts; rotationX and rotationY are kept, so the view angle
		// survives a second setup.
		mousePosX = 0.0f;
		mousePosY = 0.0f;
		
        // Animator settings
        xRotation = new GuiTextField(1, field_146289_q, 130, offTop + field_146295_m / 2 + 90, 90, 15);
        yRotation = new GuiTextField(1, field_146289_q, 130, offTop + field_146295_m / 2 + 110, 90, 15);
        zRotation = new GuiTextField(1, field_146289_q, 130, offTop + field_146295_m / 2 + 130, 90, 15);
        xOffset = new GuiTextField(1, field_146289_q, 230, offTop + field_146295_m / 2 + 90, 90, 15);
        yOffset = new GuiTextField(1, field_146289_q, 230, offTop + field_146295_m / 2 + 110, 90, 15);
        zOffset = new GuiTextField(1, field_146289_q, 230, offTop + field_146295_m / 2 + 130, 90, 15);
        xRotationPoint = new GuiTextField(1, field_146289_q, 330, offTop + field_146295_m / 2 + 90, 90, 15);
        yRotationPoint = new GuiTextField(1, field_146289_q, 330, offTop + field_146295_m / 2 + 110, 90, 15);
        zRotationPoint = new GuiTextField(1, field_146289_q, 330, offTop + field_146295_m / 2 + 130, 90, 15);
        speed = new GuiTextField(1, field_146289_q, 425, offTop + field_146295_m / 2 + 90, 60, 15);
        maxTimer = new GuiTextField(1, field_146289_q, 425, offTop + field_146295_m / 2 + 110, 60, 15);
        divider = new GuiTextField(1, field_146289_q, 425, offTop + field_146295_m / 2 + 130, 60, 15);
        
		newFrame = new GuiBasicButton(15, offTop + field_146295_m / 2 + 50, 90, 20, "New Frame");
		field_146292_n.add(newFrame);
		
		addToFrame = new GuiBasicButton(5, offTop + field_146295_m / 2 + 80, 110, 20, "Add Part To Frame");
		field_146292_n.add(addToFrame);

		updatePart = new GuiBasicButton(25, offTop + field_146295_m / 2 + 127, 110, 20, "Set Part To Selected");
		field_146292_n.add(updatePart);
		
		settings = new GuiImagedTooltipButton(this, 230, 5, new ResourceLocation("bookworm", "textures/gui/settings.png"), "Settings");
		field_146292_n.add(settings);
		
		info = new GuiImagedTooltipButton(this, 5, 5, new ResourceLocation("bookworm", "textures/gui/info.png"), "Info");
		field_146292_n.add(info);
		
		saveAnimation = new GuiImagedTooltipButton(this, 30, 5, new ResourceLocation("bookworm", "textures/gui/save.png"), "Save Animation");
		field_146292_n.add(saveAnimation);
		
		loadAnimation = new GuiImagedTooltipButton(this, 80, 5, new ResourceLocation("bookworm", "textures/gui/load_animation.png"), "Load Animation");
		field_146292_n.add(loadAnimation);
		
		loadModel = new GuiImagedTooltipButton(this, 55, 5, new ResourceLocation("bookworm", "textures/gui/load_model.png"), "Load Model");
		field_146292_n.add(loadModel);
		
		// The play toggle is built with !playing, the same state each press sets on it.
		play = new GuiButtonToggle(105, 5, new ResourceLocation("bookworm", "textures/gui/play.png"), new ResourceLocation("bookworm", "textures/gui/stop.png"), !playing);
		field_146292_n.add(play);
		
		// Built from blockOn so the icon matches the current state whenever setup runs again.
		showBlock = new GuiButtonToggle(130, 5, new ResourceLocation("bookworm", "textures/gui/block_on.png"), new ResourceLocation("bookworm", "textures/gui/block_off.png"), blockOn);
		field_146292_n.add(showBlock);
		
		copy = new GuiImagedTooltipButton(this, 155, 5, new ResourceLocation("bookworm", "textures/gui/copy.png"), "Copy Key");
		field_146292_n.add(copy);
		
		paste = new GuiImagedTooltipButton(this, 180, 5, new ResourceLocation("bookworm", "textures/gui/paste.png"), "Paste Key");
		field_146292_n.add(paste);
		
		duplicate =  new GuiImagedTooltipButton(this, 205, 5, new ResourceLocation("bookworm", "textures/gui/duplicate.png"), "Duplicate Frame");
		field_146292_n.add(duplicate);
		
        update = new GuiBasicButton(30, offTop + field_146295_m / 2 + 105, 90, 20, "Save Changes");
        field_146292_n.add(update);
		
		delete =  new GuiImagedTooltipButton(this, 5, offTop + field_146295_m / 2 + 105, new ResourceLocation("bookworm", "textures/gui/delete.png"), "Delete Frame");
		field_146292_n.add(delete);
		
		deleteKey =  new GuiImagedTooltipButton(this, 5, offTop + field_146295_m / 2 + 127, new ResourceLocation("bookworm", "textures/gui/delete_2.png"), "Delete Key");
		field_146292_n.add(deleteKey);
		
		// Part List
		scrollList = new GuiPartSelector(this,this.field_146289_q);
		
		// Model Picker
		modelPicker = new GuiModelLoader(this, this.field_146289_q); 
		
		// Frame selector
		frameScrollList = new GuiScrollingList(mc, 130, field_146295_m / 2, 32, field_146295_m / 2 - 2, field_146294_l - 132, 14) {

			@Override
			protected boolean isSelected(int index) {
				// Selection is by identity, so two frames holding equal keys are still told apart.
				return animation.getFrames().get(index) == selectedFrame;
			}

			@Override
			protected int getSize() {
				return animation.getFrames().size();
			}

			@Override
			protected void elementClicked(int index, boolean doubleClick) {
				// Only the frame changes; selectedKey keeps pointing at the earlier key, possibly
				// from another frame, until a key of this frame is clicked.
				selectedFrame = animation.getFrames().get(index);
			}

			@Override
			protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess) {
				String data = "Frame " + slotIdx;
				// Frames are labelled by list position, so removing a frame renumbers the later
				// ones. The x is screenWidth / 2 minus twice the label length plus field_146294_l
				// - 132; "Frame 3" has 7 characters, so it is shifted 14 to the left.
				field_146289_q.func_78276_b(data, screenWidth / 2 - ((data.length()*2)) + field_146294_l - 130 - 2, slotTop + 1, isSelected(slotIdx) ? 0xFFFF00 : 0xFFFFFF);
			}

			@Override
			protected void drawBackground() {

			}
		};
		
		// Key selector
				keyScrollList = new GuiScrollingList(mc, 130, field_146295_m / 2, field_146295_m / 2 + 5, field_146295_m / 2 + field_146295_m / 2 - 10, field_146294_l - 132, 14) {
					
					@Override
					protected boolean isSelected(int index) {
						// With no frame selected nothing counts as selected, and getSize reports 0
						// so no slot is drawn.
						return selectedFrame != null ? selectedFrame.getKeys().get(index) == selectedKey : false;
					}

					@Override
					protected int getSize() {
						return selectedFrame != null ? selectedFrame.getKeys().size() : 0;
					}

					@Override
					protected void elementClicked(int index, boolean doubleClick) {
						// Fills the nine axis fields and speed from the clicked key, so Save
						// Changes starts from the key's current values; maxTimer and divider keep
						// their text.
						selectedKey = selectedFrame.getKeys().get(index);
						xRotation.func_146180_a(""+selectedKey.getRotateAngleX());
						yRotation.func_146180_a(""+selectedKey.getRotateAngleY());
						zRotation.func_146180_a(""+selectedKey.getRotateAngleZ());
						xOffset.func_146180_a(""+selectedKey.getOffsetX());
						yOffset.func_146180_a(""+selectedKey.getOffsetY());
						zOffset.func_146180_a(""+selectedKey.getOffsetZ());
						xRotationPoint.func_146180_a(""+selectedKey.getRotationPointX());
						yRotationPoint.func_146180_a(""+selectedKey.getRotationPointY());
						zRotationPoint.func_146180_a(""+selectedKey.getRotationPointZ());
						speed.func_146180_a(""+selectedKey.getIncrement());
					}

					@Override
					protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess) {
					if(selectedFrame == null) return;
					String data = selectedFrame.getKeys().get(slotIdx).getPartName();
					field_146289_q.func_78276_b(data, screenWidth / 2 - ((data.length()*2)) + field_146294_l - 130 - 2, slotTop + 1, isSelected(slotIdx) ? 0xFFFF00 : 0xFFFFFF);
					}

					@Override
					protected void drawBackground() {
						
					}
				};
				
		// Animation loader
		animationLoader = new GuiScrollingList(mc, 160, field_146295_m / 2, 70, (int) (field_146295_m / (1.1f)), field_146294_l / 2 - 80, 14) {

		@Override
		protected boolean isSelected(int index) {
			// Uses File.equals, so the highlighted entry is the one whose path matches the last
			// picked file.
			return loadAnimations.get(index).equals(loadedAnimation);
		}

		@Override
		protected int getSize() {
			return loadAnimations.size();
		}
		
		/**
		 * On click, load the chosen animation file if a model is loaded
		 */
		@Override
		protected void elementClicked(int index, boolean doubleClick) {	
			// The file is remembered and the loader hidden even without a model; only with a model
			// is the animation replaced and the frame and key selections cleared, since they
			// belonged to the old animation.
			loadedAnimation = loadAnimations.get(index);
			animSelectorVisible = false;
			if(loadedModel != null) {
			// Only the file name is passed to AnimationUtil, not the full path from the directory
			// listing.
			animation = AnimationUtil.loadAnimation(loadedAnimation.getName());
			selectedFrame = null;
			selectedKey = null;
			} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Animation cannot be loaded without a model"));
		}

		@Override
		protected void drawSlot(int slotIdx, int entryRight, int slotTop, int slotBuffer, Tessellator tess) {
			String data = loadAnimations.get(slotIdx).getName();
			// Names are placed around left + 65; a 10-character name starts at left + 45.
			field_146289_q.func_78276_b(data, left - (data.length() * 2) + 65, slotTop + 1, isSelected(slotIdx) ? 0xFFFF00 : 0xFFFFFF);
		}

		@Override
		protected void drawBackground() {

		}
		};
		
		// BookwormConfig.init runs on every setup before the colour is read, and the hex string is
		// upper-cased before hexToColor turns it into a Color.
		BookwormConfig.init();
		background = BookwormRenderUtils.hexToColor(BookwormConfig.backGroundColor.toUpperCase());
	}
	 
	/**
	 * Routes wheel and list mouse input using the cursor stored by the draw method. The part list
	 * always gets the event; when the cursor is inside the part list box, or then inside the frame
	 * list box, the method returns so the remaining lists and the zoom do not react to the same
	 * event.
	 */
	@Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        scrollList.handleMouseInput(mouseX, mouseY);
        // The part list box spans x 32 to 162 and y 32 to field_146295_m / 1.5; with
        // field_146295_m = 300 that is y 32 to 200.
        boolean isHoveringParts = mouseX >= 32 && mouseX <= 162 && mouseY >= 32  && mouseY <= (int)(field_146295_m / (1.5f));
        if(isHoveringParts)
        return;
        frameScrollList.handleMouseInput(mouseX, mouseY);
        // The frame list box is the 130-wide column ending 2 left of field_146294_l; with
        // field_146294_l = 500 it spans x 368 to 498.
        boolean isHoveringFrames = mouseX >= field_146294_l - 130 - 2 && mouseX <= (field_146294_l - 130 - 2) + 130 && mouseY >= 32  && mouseY <= field_146295_m / 2 - 2;
        if(isHoveringFrames)
        return;
        modelPicker.handleMouseInput(mouseX, mouseY);
        animationLoader.handleMouseInput(mouseX, mouseY);
        keyScrollList.handleMouseInput(mouseX, mouseY);
        // The wheel delta is scaled by 0.05 and the sum truncated, so a delta of 120 adds 6 and
        // -120 subtracts 6; a positive delta below 20 changes nothing, while any negative delta
        // lowers scaleFactor by at least 1, since 55 - 0.5 truncates to 54.
        int scroll = Mouse.getEventDWheel();
        if (scroll != 0)
        scaleFactor = (int)(scaleFactor + scroll * 0.05F);
        // Clamped to 25..200 after every event, whether or not the wheel moved.
        if(scaleFactor < 25) scaleFactor = 25;
        if(scaleFactor > 200) scaleFactor = 200;  
    }
	
	/**
	 * Passes the click to all twelve text fields after the base screen has handled the buttons, so
	 * each field sees every click.
	 */
	@Override
	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		super.func_73864_a(mouseX, mouseY, mouseButton);
		
		xRotation.func_146192_a(mouseX, mouseY, mouseButton);
		yRotation.func_146192_a(mouseX, mouseY, mouseButton);
		zRotation.func_146192_a(mouseX, mouseY, mouseButton);
		xOffset.func_146192_a(mouseX, mouseY, mouseButton);
		yOffset.func_146192_a(mouseX, mouseY, mouseButton);
		zOffset.func_146192_a(mouseX, mouseY, mouseButton);
		xRotationPoint.func_146192_a(mouseX, mouseY, mouseButton);
		yRotationPoint.func_146192_a(mouseX, mouseY, mouseButton);
		zRotationPoint.func_146192_a(mouseX, mouseY, mouseButton);
		speed.func_146192_a(mouseX, mouseY, mouseButton);
		divider.func_146192_a(mouseX, mouseY, mouseButton);
		maxTimer.func_146192_a(mouseX, mouseY, mouseButton);
	}
	
	@Override
	 public void func_73876_c() {
        // Ticks all twelve text fields after the base screen's tick.
        super.func_73876_c();
        
		xRotation.func_146178_a();
		yRotation.func_146178_a();
		zRotation.func_146178_a();
		xOffset.func_146178_a();
		yOffset.func_146178_a();
		zOffset.func_146178_a();
		xRotationPoint.func_146178_a();
		yRotationPoint.func_146178_a();
		zRotationPoint.func_146178_a();
		speed.func_146178_a();
		divider.func_146178_a();
		maxTimer.func_146178_a();

    }
    
    /**
     * Draws one frame: the two toggles, the model, the background tint, the scroll lists, the
     * buttons, labels, tooltips and finally the text fields, each group bracketed by a matched
     * pair of GlStateManager calls.
     */
    @Override
    public void func_73863_a(int parMouseX,int parMouseY, float partialTicks) {
        int offTop = (field_146295_m / 2) - 150;
        // The model's angles are these bases minus the drag rotation: 420 + 51 = 471 and -90 + 75
        // - 10 = -25 before any drag.
        int baseX = 420;
        int baseY = -90;
        play.func_191745_a(this.mc, parMouseX, parMouseY, partialTicks);
        showBlock.func_191745_a(mc, parMouseX, parMouseY, partialTicks);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179142_g();
        // Stored for func_146274_d and for placing the toggles' hover text.
        mouseX = parMouseX;
        mouseY = parMouseY;
        // GUI Model Editor // 
        mc.func_110434_K().func_110577_a(GUITextures);
        // The model is drawn only when both model and resource are present; while playing, the
        // wrapper built by the play button is drawn with the same position, scale, angles and
        // block flag instead of the raw model.
        if (loadedModel != null && loadedModel.getModel() != null && loadedModel.getResource() != null) {
        	if (playing) {
                GuiRenderUtils.renderModelOnScreenWithBlock(field_146294_l / 2 + panX, (field_146295_m / 2) + panY, scaleFactor,  baseX + 51 - rotationX, baseY + 75 - 10 - rotationY, animatedModel, loadedModel.getResource(), blockOn);
            } else
                 GuiRenderUtils.renderModelOnScreenWithBlock(field_146294_l / 2 + panX, (field_146295_m / 2) + panY, scaleFactor,  baseX + 51 - rotationX, baseY + 75 - 10 - rotationY, loadedModel.getModel(), loadedModel.getResource(), blockOn);
        	mc.func_110434_K().func_147645_c(loadedModel.getResource());
        	}
        // Editor Background
        GlStateManager.func_179094_E();
        // Config colour channels are scaled from 0..255 to 0..1, so a red of 51 becomes 0.2.
        GlStateManager.func_179124_c(background.getRed()/255f, background.getGreen()/255f, background.getBlue()/255f);
        func_146110_a(-30, -30, 0.0F, 0.0F, 3750, 3750, 3750F, 3750F);
        GlStateManager.func_179121_F();
        
        // Scroll lists
        GlStateManager.func_179094_E();
        scrollList.drawScreen(parMouseX, parMouseY, partialTicks);
        frameScrollList.drawScreen(parMouseX, parMouseY, partialTicks);
        keyScrollList.drawScreen(parMouseX, parMouseY, partialTicks);
        if(selectorVisible)modelPicker.drawScreen(parMouseX, parMouseY, partialTicks);
        if(animSelectorVisible)animationLoader.drawScreen(parMouseX, parMouseY, partialTicks);
        GlStateManager.func_179121_F();
        // Buttons
        super.func_73863_a(parMouseX, parMouseY, partialTicks);
        GlStateManager.func_179094_E();
        field_146289_q.func_78276_b("Rotation[X,Y,Z]", 140, offTop + field_146295_m / 2 + 76, 0xFFFFFF);
        field_146289_q.func_78276_b("Offset[X,Y,Z]", 245, offTop + field_146295_m / 2 + 76, 0xFFFFFF);
        field_146289_q.func_78276_b("RotationPoint[X,Y,Z]", 330, offTop + field_146295_m / 2 + 76, 0xFFFFFF);
        field_146289_q.func_78276_b("TimerIncrement", 490, offTop + field_146295_m / 2 + 93, 0xFFFFFF);
        field_146289_q.func_78276_b("MaxTime", 490, offTop + field_146295_m / 2 + 113, 0xFFFFFF);
        field_146289_q.func_78276_b("SpeedDivider", 490, offTop + field_146295_m / 2 + 133, 0xFFFFFF);
        GlStateManager.func_179121_F();
        GlStateManager.func_179094_E();
        // The delete and deleteKey tooltips are drawn only when their field_146125_m flag is set;
        // the other eight imaged buttons always get drawTooltip.
        if(delete.field_146125_m)
        delete.drawTooltip(parMouseX, parMouseY);
        if(deleteKey.field_146125_m)
        deleteKey.drawTooltip(parMouseX, parMouseY);
        info.drawTooltip(parMouseX, parMouseY);
        settings.drawTooltip(parMouseX, parMouseY);
        saveAnimation.drawTooltip(parMouseX, parMouseY);
        loadAnimation.drawTooltip(parMouseX, parMouseY);
        loadModel.drawTooltip(parMouseX, parMouseY);
        copy.drawTooltip(parMouseX, parMouseY);
        paste.drawTooltip(parMouseX, parMouseY);
        duplicate.drawTooltip(parMouseX, parMouseY);
        // Hover text is built from the current state, so it names what a click would do: Stop
        // Animation while playing, Hide Block while the block is shown.
        if(play.getHovered())
        {
        	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        	GlStateManager.func_179142_g();
        	func_146279_a((playing ? "Stop" : "Play") + " Animation", mouseX, mouseY + 10);
        }
        if(showBlock.getHovered())
        {
        	GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        	GlStateManager.func_179142_g();
        	func_146279_a((blockOn ? "Hide" : "Show") + " Block", mouseX, mouseY + 10);
        }
        // Animator Settings
        xRotation.func_146194_f();
        yRotation.func_146194_f();
        zRotation.func_146194_f();
        xRotationPoint.func_146194_f();
        yRotationPoint.func_146194_f();
        zRotationPoint.func_146194_f();
        xOffset.func_146194_f();
        yOffset.func_146194_f();
        zOffset.func_146194_f();
        speed.func_146194_f();
        divider.func_146194_f();
        maxTimer.func_146194_f();
        GlStateManager.func_179121_F();
    }
    
    @Override
    protected void func_73869_a(char typedChar, int keyCode) {
		// Only keys whose LWJGL name starts with a digit, whose name is longer or shorter than one
		// character, or that pass one of the three GuiScreen checks reach the text fields, and
		// the space key never does. A single-letter key that fails those checks is not typed, so
		// the movement keys below pan without also editing a field.
		if((Character.isDigit(Keyboard.getKeyName(keyCode).charAt(0)) || Keyboard.getKeyName(keyCode).length() != 1 || GuiScreen.func_175278_g(keyCode) || GuiScreen.func_175280_f(keyCode) || GuiScreen.func_175277_d(keyCode)) && keyCode != Keyboard.KEY_SPACE) {
		xRotation.func_146201_a(typedChar, keyCode);
		yRotation.func_146201_a(typedChar, keyCode);
		zRotation.func_146201_a(typedChar, keyCode);
		xOffset.func_146201_a(typedChar, keyCode);
		yOffset.func_146201_a(typedChar, keyCode);
		zOffset.func_146201_a(typedChar, keyCode);
		xRotationPoint.func_146201_a(typedChar, keyCode);
		yRotationPoint.func_146201_a(typedChar, keyCode);
		zRotationPoint.func_146201_a(typedChar, keyCode);
		speed.func_146201_a(typedChar, keyCode);
		maxTimer.func_146201_a(typedChar, keyCode);
		divider.func_146201_a(typedChar, keyCode);
		}
        // Each movement key shifts the view by 2; the checks are independent, so a keyCode
        // matching two bindings applies both shifts.
        if (keyCode == this.mc.field_71474_y.field_74351_w.func_151463_i()) {
           panY -= 2;
        }
        if (keyCode == this.mc.field_71474_y.field_74368_y.func_151463_i()) {
           panY += 2;
        }
        if (keyCode == this.mc.field_71474_y.field_74366_z.func_151463_i()) {
           panX += 2;
        }
        if (keyCode == this.mc.field_71474_y.field_74370_x.func_151463_i()) {
           panX -= 2;
        }
        // Clamping after each press stops held keys at the edge; panX 99 plus 2 becomes 100.
        if(panX > 100) {
        panX = 100;	
        }
        if(panX < -100) {
        panX = -100;	
        }
        if(panY > 100) {
        panY = 100;	
        }
        if(panY < -100) {
         panY = -100;	
        }
        // Handled here because this override never calls the base key handler.
        if (keyCode == Keyboard.KEY_ESCAPE)
           this.mc.field_71439_g.func_71053_j();
    }
     
    /**
     * Turns the model while dragging with the configured mouse button. Each drag event adds or
     * subtracts 8 per axis by direction only, so a 1-pixel and a 50-pixel move turn the view the
     * same amount.
     */
    @Override
    protected void func_146273_a(int parMouseX, int parMouseY, int parLastButtonClicked, long parTimeSinceMouseClick) {
        int rotationFactor = 8;
        if (parLastButtonClicked == BookwormConfig.button) {
            if (this.mousePosX < parMouseX)
                  rotationX += rotationFactor;
            else if (this.mousePosX > parMouseX)
                  rotationX -= rotationFactor;
            if (this.mousePosY < parMouseY)
                  rotationY += rotationFactor;
            else if (this.mousePosY > parMouseY)
                  rotationY -= rotationFactor;
            // Updated only for the configured button, so a drag with another button leaves the
            // stored position and the next matching drag compares against it.
            this.mousePosX = parMouseX;
            this.mousePosY = parMouseY;
        }
    }
    
    /**
     * Handles every button click by comparing the clicked button by identity against each field in
     * turn. Several handlers check their own preconditions and show a toast instead of acting when
     * a model, frame, part or key is missing.
     */
    @Override
    protected void func_146284_a(GuiButton button) {
    	if(button == addToFrame) {
    		if(loadedModel != null) {
    			// The loaded model must be a BookwormModelBase, since getPartByName reads the live
    			// pose; any other model makes this cast throw ClassCastException.
    			BookwormModelBase m = (BookwormModelBase) loadedModel.getModel();
    			// Add through the model so rotation point etc are accurate
    			if(selectedFrame != null) {
    			// The new key starts with increment 1.0 and takes the part's three rotation
    			// fields, then the fields the paste handler passes as rotation point, then those
    			// it passes as offset.
    			if(selectedPart != null)
        		selectedFrame.addKey(new Key(selectedPart.getName(), 1.0f, m.getPartByName(selectedPart.getName()).field_78795_f, m.getPartByName(selectedPart.getName()).field_78796_g, m.getPartByName(selectedPart.getName()).field_78808_h, m.getPartByName(selectedPart.getName()).field_78800_c, m.getPartByName(selectedPart.getName()).field_78797_d, m.getPartByName(selectedPart.getName()).field_78798_e, m.getPartByName(selectedPart.getName()).field_82906_o, m.getPartByName(selectedPart.getName()).field_82908_p, m.getPartByName(selectedPart.getName()).field_82907_q));
    			else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a part"));
    			}
    			else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a frame"));
    		} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Load a model"));
    	}
    	
    	// Adds an empty frame; keys come afterwards from Add Part To Frame or paste.
    	if(button == newFrame) {
    		animation.addFrame(new Frame());
    	}
    	
    	if(button == update) {
    		if(selectedKey != null) {
    		try {
    		 ((BookwormModelBase)loadedModel.getModel()).reset();
    		 selectedKey.setRotateAngleX(Float.valueOf(xRotation.func_146179_b()));
    		 selectedKey.setRotateAngleY(Float.valueOf(yRotation.func_146179_b()));
    		 selectedKey.setRotateAngleZ(Float.valueOf(zRotation.func_146179_b()));
    		 selectedKey.setOffsetX(Float.valueOf(xOffset.func_146179_b()));
    		 selectedKey.setOffsetY(Float.valueOf(yOffset.func_146179_b()));
    		 selectedKey.setOffsetZ(Float.valueOf(zOffset.func_146179_b()));
    		 selectedKey.setRotationPointX(Float.valueOf(xRotationPoint.func_146179_b()));
    		 selectedKey.setRotationPointY(Float.valueOf(yRotationPoint.func_146179_b()));
    		 selectedKey.setRotationPointZ(Float.valueOf(zRotationPoint.func_146179_b()));
    		 selectedKey.setIncrement(Float.valueOf(speed.func_146179_b()));
    		} catch(NumberFormatException e) {
    			Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Values must be numbers"));
    		}
    		} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a key to change"));
    	}
    	
    	// Exported under the loaded model's simple class name; without a model nothing is written
    	// and no toast shows.
    	if(button == saveAnimation) {
    		if(loadedModel != null && animation != null) {
    			AnimationUtil.exportAnimation(loadedModel.getModel().getClass().getSimpleName(), animation);
    			Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Animation Saved"));
    			}
    	}
        if(button == settings) {
    		try {
    			// This toast shows before the open attempt, and a failure shows a second toast and
    			// prints the stack trace.
    			Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Attempting To Open File"));
    			Desktop.getDesktop().open(BookwormConfig.config.getConfigFile());
			} catch (IOException e) {
				Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Unable to open config file"));
				e.printStackTrace();
			}
        }
        
        // Shows a fixed credits toast.
        if(button == info) {
        	Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Created by Author One & Author Two"));
        }
        
        // Only toggles the model picker's visibility.
        if(button == loadModel) {
        	selectorVisible = !selectorVisible;
        }
        
        if(button == copy) {
        	if(selectedKey != null) {
        		// Stores a reference to the key, not a copy, so values saved to that key after
        		// copying also change what a later paste adds.
        		copiedKey = selectedKey;
        		Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Key of " + selectedKey.getPartName() + " copied"));
        	} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a key to copy"));
        }
        
        if(button == paste) {
        	if(copiedKey != null) {
        	if(selectedFrame != null) {
        	// Paste builds a new Key from the copied values, so each pasted key can be edited
        	// without touching the source or other pasted keys.
        	Key key = new Key(copiedKey.getPartName(), copiedKey.getIncrement(), copiedKey.getRotateAngleX(), copiedKey.getRotateAngleY(), copiedKey.getRotateAngleZ(), copiedKey.getRotationPointX(), copiedKey.getRotationPointY(), copiedKey.getRotationPointZ(), copiedKey.getOffsetX(), copiedKey.getOffsetY(), copiedKey.getOffsetZ());
				selectedFrame.addKey(key);
				Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Key of " + copiedKey.getPartName() + " added to Frame"));
        	} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a frame to copy to"));
        	}
        	else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Copy a key to paste"));
        }
        
        if(button == duplicate) {
        	if(selectedFrame != null) {
        	// The key list is copied before iterating and each key is added as its copyOf result;
        	// the new frame joins the animation while the selection stays on the source frame.
        	List<Key> keys = new ArrayList<>(selectedFrame.getKeys());
        	Frame frame = new Frame();
        	for(Key key : keys) {
        		frame.addKey(key.copyOf());
        	}
        	animation.addFrame(frame);
        	}
        	else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a frame to duplicate"));
        }
        
        if(button == loadAnimation) {
        	// Re-reads the export directory on every press and keeps only names ending in "json",
        	// with no dot required, before toggling the loader.
        	loadAnimations = new ArrayList<>(Arrays.asList(BookwormMain.export.listFiles()));
        	List<File> use = Lists.newArrayList();
        	for(File fl : loadAnimations) if(fl.getName().endsWith("json")) use.add(fl);
        	loadAnimations = use;
        	animSelectorVisible = !this.animSelectorVisible;
        }
        
        if(button == showBlock) {
        	// The toggle's icon is set from the new state right after it flips.
        	blockOn = !blockOn;
        	showBlock.isOn(blockOn);
        }
        
        if(button == updatePart) {
        	// Renames the selected key to the selected part, so the key names that part with its
        	// values unchanged.
        	if(selectedKey != null && selectedPart != null)
        	selectedKey.setPartName(selectedPart.getName());
        	else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a key and a part"));
        }
        	
        
 		if(button == delete) {
 			if(selectedFrame != null) {
        	// Frames are matched by identity, and the loop breaks right after removal so it does
        	// not continue over the list it just changed; the frame selection is cleared with it.
        	for(Frame frame : animation.getFrames()) {
        		 if(frame == selectedFrame) {
        			  animation.removeFrame(frame);
        			  selectedFrame = null;
        			  break;
        		 }
        	}
 			} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a frame to delete"));
 		}
 		
 		if(button == deleteKey) {
 			if(selectedKey != null) {
 				if(selectedFrame != null) {
 		       	// Keys are matched by identity within the selected frame, with the same break
 		       	// right after removal.
 		       	for(Key key : selectedFrame.getKeys()) {
 		       		 if(selectedKey == key) {
 		       			 selectedFrame.removeKey(key);
 		        			  break;
 		       		 }
 		       	}
 			} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a frame to delete the key from"));
 			} else Minecraft.func_71410_x().func_193033_an().func_192988_a(new ToastMessage("Select a key to delete"));
 		}
 		
 		// Flips playing, resets the animation against the wrapper from before the flip and enables
 		// resetOnFinish, and only then builds or clears the wrapper.
 		if(button == play) {
 			playing = !playing;
 			animation.reset(animatedModel);
 			animation.resetOnFinish(true);
 			if (playing) {
                if (loadedModel != null) {
                    // The wrapper renders the loaded model, then runs its own pose method, which
                    // copies field_78092_r from model and calls animation.play on the wrapper with
                    // 1F. With no model loaded, playing turns on but no wrapper is built and the
                    // draw method skips the model.
                    animatedModel = new BookwormModelBase() {

                        @Override
                        public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
                            loadedModel.getModel().func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                        }

                        @Override
                        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
                            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
                            // animatedModel is read through the outer field, which by then holds
                            // this same wrapper.
                            animatedModel.field_78092_r = model.field_78092_r;
                            animation.play(this, 1F);
                        }
                    };
                }
            } else {
                 animatedModel = null;
                 // Stopping drops the wrapper and calls reset on the loaded model.
                 if (loadedModel != null)
                     ((BookwormModelBase) loadedModel.getModel()).reset();
             }
 			// The same toggle is kept and its state set with !playing, so its icon follows the new
 			// state and the click walking the button list does not press it a second time.
 			play.isOn(!playing);
 		}
    }
    
    /**
     * Writes the three fields that addToFrame reads as a part's rotation when it builds a key.
     */
    public void setRotateAngle(BookwormModelRenderer renderer, float x, float y, float z) {
	    renderer.field_78795_f = x;
	    renderer.field_78796_g = y;
	    renderer.field_78808_h = z;
    }
	
	/**
	 * Returns false in every state.
	 */
	@Override
	public boolean func_73868_f() {
		return false;
	}
}
