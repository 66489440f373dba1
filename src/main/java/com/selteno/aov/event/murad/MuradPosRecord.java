/*
 * Tracks one player's dash, shadow and ultimate state, with every timer counted in calls to tick.
 * dash pushes the player along their look vector and saves a shadow position on the first dash of
 * a sequence. The third call places the player back at the shadow and starts a long cooldown.
 * ultimate switches to spectator mode, triggers an explosion five blocks ahead, stores one player
 * value in playerSpeed and zeroes it for 100 ticks, after which tick restores survival and that
 * value.
 */
package com.selteno.aov.event.murad;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class MuradPosRecord {
    
	private double x, y, z;
    /**
     * All timers are doubles that tick lowers by 1 per call.
     */
    public static final double ULTIMATE_COOLDOWN = 200;
    public static final double DASH_COOLDOWN = 40;
    /**
     * Serves both as the window to finish a sequence and as the dash cooldown after the return
     * step.
     */
    public static final double DASH_VANISH_COOLDOWN = 480;
    private double ultimate;
    private double spec_time;
    private PlayerEntity player;
    private float playerSpeed;
    private double dash;
    private int dash_count;
    private double dash_count_vanish;
    private boolean havingShadow=false;
    
    public double getX() {
		return this.x;
	}
    
    public double getY() {
		return this.y;
	}

    public double getZ() {
		return this.z;
	}
    
    public boolean isHavingShadow() {
		return havingShadow;
	}

	public void setShadowPos(double x,double y,double z) {
    	this.x=x;this.y=y;this.z=z;
    }
	
    public void setShadowPos(LivingEntity e) {
    	this.x=e.func_226277_ct_();this.y=e.func_226278_cu_();this.z=e.func_226281_cx_();
    	this.havingShadow=true;
    }
    
    public void dash(PlayerEntity p) {
    	if (this.dash > 0) {
    	    return;
    	}
    	// Trace: count 0 saves the shadow, boosts, and sets dash to 40 and count to 1. After 40
    	// ticks, count 1 boosts to count 2. The next call, at count 2, returns to the shadow
    	// instead of boosting.
    	if (this.dash_count == 0) {
    		this.dash_count_vanish = DASH_VANISH_COOLDOWN;
    		//设置镜像位置
    		this.setShadowPos(p);
		}
    	// These chat lines report the timer and step to the player on every call that passes the
    	// cooldown check.
    	p.func_145747_a(new StringTextComponent("Vanish "+Double.toString(this.dash_count_vanish)), p.func_110124_au());
    	p.func_145747_a(new StringTextComponent("Step "+Integer.toString(this.dash_count)), p.func_110124_au());

    	if(this.dash_count==2) {
    		//镜像位移
    		this.teleportBack(p);
    		//重置位移
    		this.dash = DASH_VANISH_COOLDOWN;
    		this.dash_count_vanish = 0;
    		this.dash_count = 0;
    		return;
    	}
	    p.func_145747_a(new StringTextComponent("Dash ok! "), p.func_110124_au());
	    Vector3d look = p.func_70040_Z();
	    double boostPower = 5.0;
	    // The look vector's x and z are scaled by 5 and its y by 2; looking level along x, (1,0,0)
	    // gives (5,0,0).
	    p.func_70016_h(look.field_72450_a * boostPower, look.field_72448_b * 2, look.field_72449_c * boostPower);
	    this.dash = DASH_COOLDOWN;
    	this.dash_count++;
    }
    
    public void teleportBack(PlayerEntity p) {
    	// If the vanish timer has already cleared the shadow, the third step does nothing but
    	// reset the counters.
    	if(havingShadow) {
	        p.func_70107_b(this.x,this.y,this.z);
	        havingShadow=false;
    	}
    }
    
    public void ultimate(PlayerEntity p){
    	if(this.ultimate<=0) {
		    p.func_82142_c(true);
		    p.func_184195_f(true);
		    p.func_71033_a(GameType.SPECTATOR);
		    World w=p.field_70170_p;
		    w.func_217385_a(null, p.func_226277_ct_() + p.func_70040_Z().field_72450_a * 5.0D, p.func_226278_cu_() + p.func_70040_Z().field_72448_b * 5.0D, p.func_226281_cx_() + p.func_70040_Z().field_72449_c * 5.0D, 3.0f, Explosion.Mode.BREAK);
		    this.ultimate=ULTIMATE_COOLDOWN;
		    this.player=p;
		    this.playerSpeed=p.func_70689_ay();
		    // Spectator mode lasts 100 ticks, half the 200-tick ultimate cooldown.
		    this.spec_time=100;
		    p.func_70659_e(0);
		}
    	else {
    		p.func_145747_a(new StringTextComponent("Cooldown: "+Double.toString(this.ultimate)), p.func_110124_au());
    	}
	}
    
    public void tick() {
    	//ultimate
    	if(ultimate>0) {
    		ultimate--;
    	}
    	if(spec_time>0) {
    		player.func_145747_a(new StringTextComponent(Double.toString(spec_time)), player.func_110124_au());
        	spec_time--;
    		// Only this expiry path restores survival mode and the saved value, then drops the
    		// player reference.
    		if(spec_time<=0) {
    			if(player!=null) {
	    			player.func_71033_a(GameType.SURVIVAL);
			        player.func_82142_c(false);
				    player.func_184195_f(false);
				    player.func_70659_e(playerSpeed);
    			}
    			player=null;
    		}
    	}
    	//dash
        if (dash > 0) {
        	dash--;
        }
        //tp back time
        if (dash_count_vanish > 0) {
        	dash_count_vanish--;
        	// On expiry, a half-finished sequence is discarded, so the next dash saves a fresh
        	// shadow.
        	if(this.dash_count_vanish<=0) {
        		this.dash_count=0;
        		this.havingShadow=false;
        	}
        }
    }
    
    // 无参构造函数
    public MuradPosRecord() {
    	this.ultimate=0;
    	this.spec_time=0;
    	this.dash=0;
    	this.dash_count=0;
    	this.dash_count_vanish=0;
    }
}
