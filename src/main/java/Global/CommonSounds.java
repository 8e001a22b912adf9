/*
 * Loads the game's sound effects from the internal sfx folder when an instance is built, then
 * plays a randomly chosen variant from one of four groups: hurt, kick, click or eat. Each play
 * method draws a number from 1 to the caller's count, maps it through an if-chain to one preloaded
 * Sound, and plays it only while the shared Global_2.SetVolumeToZero flag is false. A few sounds
 * are public fields so callers can play them directly. dispose releases every loaded Sound, so no
 * play call should follow it.
 */
package Global;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;

public class CommonSounds {
	
	/**
	 * Loaded in the constructor body, which runs after the hurt field initializers below; the
	 * numeric suffixes are the slots the play methods map random draws onto.
	 */
	private Sound death, eat, eat2, eat3, eat4, eat5, eat6, eat7, eat8, eat9, eat10, eat11, sfx_kick, sfx_kick2, sfx_kick3,
					sfx_kick4, sfx_kick5, sfx_kick6, sfx_kick7;
	/**
	 * The hurt variants load as field initializers, so by the time the constructor returns, every
	 * Sound in the class has been read from disk.
	 */
	private Sound hurt = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit.ogg"));
	private Sound hurt2 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit2.ogg"));
	private Sound hurt3 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit3.ogg"));
	private Sound hurt4 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit4.ogg"));
	private Sound hurt5 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit5.ogg"));
	private Sound hurt6 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit6.ogg"));
	private Sound hurt7 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit7.ogg"));
	private Sound hurt8 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit8.ogg"));
	private Sound hurt9 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit9.ogg"));
	private Sound hurt10 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit10.ogg"));
	private Sound hurt11 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskHit11.ogg"));
	/**
	 * Public so callers can play a chosen variant, or the jump and block sounds, directly without
	 * the random pick.
	 */
	public Sound click, click2, click3, click4, click5, click6, click7, sfx_jump, sfx_block;
	
	
	public CommonSounds(){
		death = Gdx.audio.newSound(Gdx.files.internal("sfx/death.ogg"));
		
		// Several eat slots load the same file, which weights the random pick: with numberOfSounds
		// 11, diskFall.ogg plays on draws 1, 2 and 9 (3 in 11), diskFall3.ogg on 3, 7 and 11,
		// diskFall4.ogg on 4 and 6, diskFall2.ogg on 8 and 10, and diskFall5.ogg only on 5.
		eat = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall.ogg"));
		eat2 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall.ogg"));
		eat3 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall3.ogg"));
		eat4 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall4.ogg"));
		eat5 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall5.ogg"));
		eat6 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall4.ogg"));
		eat7 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall3.ogg"));
		eat8 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall2.ogg"));
		eat9 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall.ogg"));
		eat10 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall2.ogg"));
		eat11 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFall3.ogg"));
		
		click = Gdx.audio.newSound(Gdx.files.internal("sfx/click.ogg"));
		click2 = Gdx.audio.newSound(Gdx.files.internal("sfx/click2.ogg"));
		click3 = Gdx.audio.newSound(Gdx.files.internal("sfx/click3.ogg"));
		click4 = Gdx.audio.newSound(Gdx.files.internal("sfx/click4.ogg"));
		click5 = Gdx.audio.newSound(Gdx.files.internal("sfx/click5.ogg"));
		click6 = Gdx.audio.newSound(Gdx.files.internal("sfx/click6.ogg"));
		// click7 reuses click3.ogg, so with numberOfSounds 7 that file plays on draws 3 and 7.
		click7 = Gdx.audio.newSound(Gdx.files.internal("sfx/click3.ogg"));
		
		sfx_jump = Gdx.audio.newSound(Gdx.files.internal("sfx/diskSlide5.ogg"));
		sfx_block = Gdx.audio.newSound(Gdx.files.internal("sfx/diskSpin.ogg"));
		sfx_kick = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFlex.ogg"));
		sfx_kick2 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFlex2.ogg"));
		sfx_kick3 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFlex3.ogg"));
		sfx_kick4 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFlex4.ogg"));
		sfx_kick5 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFlex5.ogg"));
		sfx_kick6 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFlex6.ogg"));
		sfx_kick7 = Gdx.audio.newSound(Gdx.files.internal("sfx/diskFlex7.ogg"));
		
	}

	/**
	 * MathUtils.random(1, n) is inclusive at both ends, so n picks among the first n variants, and
	 * n of 1 always plays hurt. A draw above 11 matches no branch and plays nothing, so n of 22
	 * stays silent about half the time.
	 */
	public void playRandomHurtSound(int numberOfSounds) {
		int randomSound = MathUtils.random(1, numberOfSounds);
		
		// The Boolean flag is unboxed here, so SetVolumeToZero must never be set to null.
		if(!Global_2.SetVolumeToZero){
			if(randomSound == 1){
				hurt.play();
			}else if(randomSound == 2){
				hurt2.play();
			}else if(randomSound == 3){
				hurt3.play();
			}else if(randomSound == 4){
				hurt4.play();
			}else if(randomSound == 5){
				hurt5.play();
			}else if(randomSound == 6){
				hurt6.play();
			}else if(randomSound == 7){
				hurt7.play();
			}else if(randomSound == 8){
				hurt8.play();
			}else if(randomSound == 9){
				hurt9.play();
			}else if(randomSound == 10){
				hurt10.play();
			}else if(randomSound == 11){
				hurt11.play();
			}
		}
	}
	
	/**
	 * Unlike the hurt chain, the final else catches every draw from 7 up, so n above 7 favours
	 * sfx_kick7: n of 10 plays it on draws 7 to 10, 4 times in 10. Each kick plays at volume 1f,
	 * the full level.
	 */
	public void playRandomKickSound(int numberOfSounds){
		int randomSound = MathUtils.random(1, numberOfSounds);
		
		if(!Global_2.SetVolumeToZero){
			if(randomSound == 1){
				sfx_kick.play(1f);
			}else if(randomSound == 2){
				sfx_kick2.play(1f);
			}else if(randomSound == 3){
				sfx_kick3.play(1f);
			}else if(randomSound == 4){
				sfx_kick4.play(1f);
			}else if(randomSound == 5){
				sfx_kick5.play(1f);
			}else if(randomSound == 6){
				sfx_kick6.play(1f);
			}else{
				sfx_kick7.play(1f);
			}
		}
	}
	
	/**
	 * Same mapping as the kick method: every draw from 7 up plays click7, which holds click3.ogg.
	 */
	public void playRandomClickSound(int numberOfSounds) {
		int randomSound = MathUtils.random(1, numberOfSounds);
		
		if(!Global_2.SetVolumeToZero){
			if(randomSound == 1){
				click.play();
			}else if(randomSound == 2){
				click2.play();
			}else if(randomSound == 3){
				click3.play();
			}else if(randomSound == 4){
				click4.play();
			}else if(randomSound == 5){
				click5.play();
			}else if(randomSound == 6){
				click6.play();
			}else{
				click7.play();
			}
		}
	}
	
	/**
	 * Every draw from 11 up falls to the final else and plays eat11, so the mix of files heard
	 * depends on both n and the duplicate loads in the constructor.
	 */
	public void playRandomEatSound(int numberOfSounds) {
		int randomSound = MathUtils.random(1, numberOfSounds);
		
		if(!Global_2.SetVolumeToZero){
			if(randomSound == 1){
				eat.play();
			}else if(randomSound == 2){
				eat2.play();
			}else if(randomSound == 3){
				eat3.play();
			}else if(randomSound == 4){
				eat4.play();
			}else if(randomSound == 5){
				eat5.play();
			}else if(randomSound == 6){
				eat6.play();
			}else if(randomSound == 7){
				eat7.play();
			}else if(randomSound == 8){
				eat8.play();
			}else if(randomSound == 9){
				eat9.play();
			}else if(randomSound == 10){
				eat10.play();
			}else{
				eat11.play();
			}
		}
	}

	
	/**
	 * Releases every Sound this class loads, including those reachable through the public fields,
	 * so callers holding those fields must not play them afterwards.
	 */
	public void dispose() {
		death.dispose();
		hurt.dispose();
		hurt2.dispose();
		hurt3.dispose();
		hurt4.dispose();
		hurt5.dispose();
		hurt6.dispose();
		hurt7.dispose();
		hurt8.dispose();
		hurt9.dispose();
		hurt10.dispose();
		hurt11.dispose();
		eat.dispose();
		eat2.dispose();
		eat3.dispose();
		eat4.dispose();
		eat5.dispose();
		eat6.dispose();
		eat7.dispose();
		eat8.dispose();
		eat9.dispose();
		eat10.dispose();
		eat11.dispose();
		click.dispose();
		click2.dispose();
		click3.dispose();
		click4.dispose();
		click5.dispose();
		click6.dispose();
		click7.dispose();
		sfx_jump.dispose();
		sfx_kick.dispose();
		sfx_kick2.dispose();
		sfx_kick3.dispose();
		sfx_kick4.dispose();
		sfx_kick5.dispose();
		sfx_kick6.dispose();
		sfx_kick7.dispose();
		sfx_block.dispose();
	}

	


}
