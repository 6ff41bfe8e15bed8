/*
 * A hostile mob that takes on a copied display name, shows it with two letters swapped, and
 * downloads a skin image for that name on a background thread when field_72995_K is true. Its
 * synced state is COPIED_DISPLAY_NAME, DISPLAY_SKIN and IDENTITY_FINAL. DISPLAY_SKIN is switched
 * on whenever the copied name is non-empty, and IDENTITY_FINAL is only written and read through
 * its accessors. Within this class the name changes only through setCopiedDisplayName, called from
 * func_180482_a and from loading. func_70636_d then polls setPlayerSkin each tick until SkinLoader
 * has produced an image.
 */
package mod.akrivus.mob_mash.entity;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.net.HttpURLConnection;
import java.net.URL;

import mod.akrivus.mob_mash.entity.ai.EntityAIDoppelgangerAvoid;
import mod.akrivus.mob_mash.entity.ai.EntityAIDoppelgangerMimic;
import mod.akrivus.mob_mash.entity.ai.EntityAIDoppelgangerTarget;
import mod.akrivus.mob_mash.entity.ai.EntityAISabotagePlayers;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ImageBufferDownload;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

public class EntityDoppelganger extends EntityMob {
	private static final DataParameter<Boolean> DISPLAY_SKIN = EntityDataManager.<Boolean>func_187226_a(EntityDoppelganger.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> IDENTITY_FINAL = EntityDataManager.<Boolean>func_187226_a(EntityDoppelganger.class, DataSerializers.field_187198_h);
	private static final DataParameter<String> COPIED_DISPLAY_NAME = EntityDataManager.<String>func_187226_a(EntityDoppelganger.class, DataSerializers.field_187194_d);
	/**
	 * Starts true and turns false when func_180482_a copies an existing func_95999_t() name; it is
	 * saved and restored with the entity.
	 */
	public boolean absorbsOtherIdentities = true;
	/**
	 * Skin state kept locally by each side; none of these fields are saved or synced.
	 */
	public ResourceLocation texture;
	public BufferedImage playerSkin;
	public SkinLoader playerSkinLoader;
	/**
	 * Set once by setPlayerSkin; while it is non-null, later calls only read playerSkinLoader's
	 * result and start no new download.
	 */
	public Thread playerSkinThread;
	public boolean skinChanged;
	public boolean hasSmallArms;
	public boolean modelChanged;
	public EntityDoppelganger(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 0.8F, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(3, new EntityAIDoppelgangerAvoid(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIDoppelgangerMimic(this));
		this.field_70714_bg.func_75776_a(5, new EntityAISabotagePlayers(this, 0.6, 16));
		this.field_70714_bg.func_75776_a(6, new EntityAIMoveTowardsRestriction(this, 0.4));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.4));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        
        this.field_70715_bh.func_75776_a(0, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(1, new EntityAIDoppelgangerTarget(this));

        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);

        ((PathNavigateGround) this.func_70661_as()).func_179688_b(true);
		((PathNavigateGround) this.func_70661_as()).func_179691_c(true);
		
		// The first values are no skin, identity not final and an empty name, so func_70692_ba
		// returns true until a name is copied.
		this.field_70180_af.func_187214_a(DISPLAY_SKIN, false);
		this.field_70180_af.func_187214_a(IDENTITY_FINAL, false);
		this.field_70180_af.func_187214_a(COPIED_DISPLAY_NAME, "");
    }
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		compound.func_74778_a("copiedDisplayName", this.getCopiedDisplayName());
		compound.func_74757_a("absorbsOtherIdentities", this.absorbsOtherIdentities);

		super.func_70014_b(compound);
    }
	@Override
    public void func_70037_a(NBTTagCompound compound) {
    	// Going through the setter recomputes DISPLAY_SKIN and draws a new swap, so the shown name
    	// can differ after a reload.
    	this.setCopiedDisplayName(compound.func_74779_i("copiedDisplayName"));
    	this.absorbsOtherIdentities = compound.func_74767_n("absorbsOtherIdentities");
        super.func_70037_a(compound);
    }
    @Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
		this.func_70606_j(this.func_110138_aP());
		
		// When func_145818_k_() is true at this point, the current func_95999_t() becomes the
		// copied identity and absorbing is turned off.
		if (this.func_145818_k_()) {
			this.setCopiedDisplayName(this.func_95999_t());
			this.absorbsOtherIdentities = false;
		}
		return super.func_180482_a(difficulty, livingdata);
	}
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        // Polled every tick on the branch where field_72995_K is true, once an identity is taken,
        // until a skin is available.
        if (this.field_70170_p.field_72995_K && this.canDisplaySkin() && this.playerSkin == null) {
			this.setPlayerSkin();
        }
    }
    public void setCopiedDisplayName(String displayName) {
    	this.field_70180_af.func_187227_b(COPIED_DISPLAY_NAME, displayName);
    	// A copied name is a taken identity, which the server's tasks and the client's skin wait for.
    	this.setDisplaySkin(!displayName.isEmpty());
    	
    	// Shows the copied name with two adjacent letters swapped.
    	int length = displayName.length();
    	// Names shorter than 3 characters still set DISPLAY_SKIN but pass no swapped name to
    	// func_96094_a.
    	if (length >= 3) {
    		int one = 0;
        	int two = 0;
        	// The loop body runs once: both indices start at 0, and after one pass two is always
        	// one + 1. nextInt(length - 2) needs a positive bound, which length >= 3 guarantees.
        	while (length >= 2 && one == two) {
            	// one lies in 1..max(1, length - 3), so the first character never moves, and from
            	// length 4 up neither does the last. With length 5, nextInt(3) gives 0..2, which
            	// maps to 1, 1 or 2, so "abcde" becomes "acbde" two times in three and "abdce"
            	// otherwise. Length 3 always gives "abc" to "acb".
            	one = Math.max(1, this.field_70146_Z.nextInt(length - 2));
            	two = one + 1;
        	}
        	StringBuilder builder = new StringBuilder(displayName);
        	// Both characters are read from the unchanged displayName, so the second setCharAt
        	// does not see the first write.
        	builder.setCharAt(one, displayName.charAt(two));
        	builder.setCharAt(two, displayName.charAt(one));
    		this.func_96094_a(builder.toString());
    	}
    }
    public String getCopiedDisplayName() {
    	return this.field_70180_af.func_187225_a(COPIED_DISPLAY_NAME);
    }
    public void setDisplaySkin(boolean displaySkin) {
    	this.field_70180_af.func_187227_b(DISPLAY_SKIN, displaySkin);
    }
    public boolean canDisplaySkin() {
    	return this.field_70180_af.func_187225_a(DISPLAY_SKIN);
    }
    @Override
    public boolean func_70692_ba() {
    	// Stays true until an identity is taken, then false.
    	return !this.canDisplaySkin();
    }
    public void setFinalizedIdentity(boolean finalizedIdentity) {
    	this.field_70180_af.func_187227_b(IDENTITY_FINAL, finalizedIdentity);
    }
    public boolean isIdentityFinalized() {
    	return this.field_70180_af.func_187225_a(IDENTITY_FINAL);
    }
    public void setPlayerSkin() {
		// The thread captures getCopiedDisplayName() at this moment, and because playerSkinThread
		// is never cleared, a later name change starts no new download.
		if (this.playerSkinThread == null) {
            this.playerSkinLoader = new SkinLoader(this.getCopiedDisplayName());
            this.playerSkinThread = new Thread(this.playerSkinLoader);
            this.playerSkinThread.start();
		}
		else {
        	// Copies whatever the loader holds at this moment, which is null while the download
        	// runs and also after a failed one; in both cases func_70636_d keeps calling here.
        	this.playerSkin = this.playerSkinLoader.playerSkin;
        	if (this.playerSkin != null) {
        		// A loaded skin ends polling in func_70636_d.
        		this.setDisplaySkin(true);
        	}
		}
    }
    public void calculateArmThickness() {
		// playerSkin must be non-null, because hasSmallArms calls getRGB on it directly.
		this.hasSmallArms = hasSmallArms(this.playerSkin);
    }
    /**
     * The arm width of any downloaded skin, so that a ghost's skin is read the same way.
     */
    public static boolean hasSmallArms(BufferedImage playerSkin) {
		// Color(int, true) keeps the alpha from getRGB, so only a fully transparent pixel at (51,
		// 16) counts as small arms; an image narrower than 52 or shorter than 17 pixels makes
		// getRGB throw.
		Color pixel = new Color(playerSkin.getRGB(51, 16), true);
		return pixel.getAlpha() == 0;
    }
    /**
     * Fetches one skin image for one name on whatever thread runs it, and leaves the result in
     * playerSkin for the owner to read.
     */
    public static class SkinLoader implements Runnable {
    	public String copiedDisplayName;
    	public BufferedImage playerSkin;
    	public SkinLoader(String name) {
    		this.copiedDisplayName = name;
    	}
    	
		@Override
		public void run() {
			HttpURLConnection connection = null;
            // Cleared first, so a failed or non-2xx attempt leaves null behind.
            this.playerSkin = null;
            try {
                // The copied name is placed into the request path as given.
                connection = (HttpURLConnection) new URL("http://skins.minecraft.net/MinecraftSkins/" + this.copiedDisplayName + ".png").openConnection(Minecraft.func_71410_x().func_110437_J());
                connection.setDoInput(true);
                connection.setDoOutput(false);
                connection.connect();
                // Integer division accepts any 2xx code: 200 / 100 is 2, while 404 / 100 is 4 and
                // falls to the else branch.
                if (connection.getResponseCode() / 100 == 2) {
                    // The stream is decoded by TextureUtil.func_177053_a and passed through
                    // ImageBufferDownload.func_78432_a before it is stored.
                    this.playerSkin = new ImageBufferDownload().func_78432_a(TextureUtil.func_177053_a(connection.getInputStream()));
                }
                else {
                    this.playerSkin = null;
                }
            }
            catch (Exception exception) {
                // Any exception, such as a network error or a body that is not an image, is only
                // printed, and playerSkin stays null.
                exception.printStackTrace();
            }
            finally {
                // Runs after success and failure alike; connection is still null only if building
                // the URL or opening the connection threw.
                if (connection != null) {
                    connection.disconnect();
                }
            }
		}
    }
}
