/*
 * Keeps a level countdown and the heads-up text for classic, challenge and timed play in static
 * state shared between a background timer and the drawing code. startTimer schedules a
 * java.util.Timer task once per second that rebuilds ts from time, counts time down while
 * C.start_timer is set, and posts what=45 each tick and what=15 at zero to PlayingFrame.handler.
 * The Draw methods paint the score, level, ts and other counters each frame. reset zeroes the
 * counters and cancels the timer so a later startTimer can schedule a new one.
 */
package com.selvedex.sweetdream.SweetUtils;

import android.os.Message;
import android.util.Log;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.selvedex.sweetdream.Sweet.PlayingFrame;

import java.util.Timer;
import java.util.TimerTask;

public class ScoreManager {

	public static int  time=0;
	public static long  score=0;
	/**
	 * Written on the timer thread by getTimeString and read by the Draw methods.
	 */
	public static String ts=" Time: 00:00";
    public static int target_time =0;
	public static long target_score=0;
	public static int  star=0;
	/**
	 * Holds the countdown only while time is above zero; with time at 0 a tick falls through to
	 * the C.start_timer branch.
	 */
	public static  boolean pause=false;
	int seconds,minutes;
	/**
	 * Static, so one timer serves every instance; startTimer schedules only while this is null.
	 */
	public static Timer myTimer;
	
	/**
	 * Cancelling and nulling myTimer is what lets the next startTimer schedule again; star, pause
	 * and ts keep their values.
	 */
	public static void reset()
	{
		time=0;
		target_time=0;
		target_score=0;
		score=0;
		if(myTimer!=null)
		{
			myTimer.cancel();
			myTimer=null;
		}
	}

	/**
	 * Scales an x value laid out for a 720-wide screen to C.WIDTH, so 360 gives half of C.WIDTH.
	 */
	public static float getWidth(float width)
	{
		return C.WIDTH*width/720;
	}

	/**
	 * Same scaling for heights against 1280, so 640 gives half of C.HEIGHT.
	 */
	public static float getHeight(float height)
	{
		return C.HEIGHT*height/1280;
	}


	//===========All Draw_classic=============
	BitmapFont collection;
	BitmapFont level;
	/**
	 * Classic mode draws score, level and three object counts but no time; positions are
	 * percentages of the screen via ClassicArrayManager.
	 */
	public void Draw_classicMode(SpriteBatch batch,BitmapFont current,BitmapFont lv,BitmapFont current_lv,BitmapFont time,BitmapFont objects1,BitmapFont objects2, BitmapFont objects3)
	{
		Log.e("-------------------","==============>>>>>>>>DrawClassicModeTrue");

		// With C.CLASSIC_RELOAD set, the level shown is one less than the stored level, e.g.
		// stored 5 shows "Level:-4".
		if(C.CLASSIC_RELOAD) {
		    int lv_no = PreferenceManager.getLevel() - 1;
			current.draw(batch, ""+PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(8), ClassicArrayManager.getHeight_screen(93));
			current_lv.draw(batch, "Level:-"+lv_no, ClassicArrayManager.getWidth_screen(30), ClassicArrayManager.getHeight_screen(93));
			Log.e("==========>>>","---------->>>>>>TimeManager"+ts);
			objects1.draw(batch,""+C.ply_obj1, ClassicArrayManager.getWidth_screen(48), ClassicArrayManager.getHeight_screen(87));
			objects2.draw(batch,""+C.ply_obj3, ClassicArrayManager.getWidth_screen(70), ClassicArrayManager.getHeight_screen(87));
			objects3.draw(batch,""+C.ply_obj2, ClassicArrayManager.getWidth_screen(59), ClassicArrayManager.getHeight_screen(87));
		}else {
			current.draw(batch, ""+PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(8), ClassicArrayManager.getHeight_screen(93));
			current_lv.draw(batch, "Level:-"+PreferenceManager.getLevel(), ClassicArrayManager.getWidth_screen(30), ClassicArrayManager.getHeight_screen(93));
			Log.e("==========>>>","---------->>>>>>TimeManager"+ts);

			objects1.draw(batch,""+C.ply_obj1, ClassicArrayManager.getWidth_screen(48), ClassicArrayManager.getHeight_screen(87));
			objects2.draw(batch,""+C.ply_obj3, ClassicArrayManager.getWidth_screen(70), ClassicArrayManager.getHeight_screen(87));
			objects3.draw(batch,""+C.ply_obj2, ClassicArrayManager.getWidth_screen(59), ClassicArrayManager.getHeight_screen(87));
		}


	}



	/**
	 * Same top-row layout as classic, plus ts at 60% width; when C.CHALLENGE_RELOAD is set the
	 * shown level is the stored challenge level minus one.
	 */
	public void Draw_ChallengeMode(SpriteBatch batch,BitmapFont current,BitmapFont lv,BitmapFont current_lv,BitmapFont time)
	{
		if(C.CHALLENGE_RELOAD) {
			Log.e("-------------------","==============>>>>>>>>DrawChallengeModeTrue");
			Log.e("==========>>>","---------->>>>>>TimeManagerTwo"+ts);
            int lv_no=PreferenceManager.getChallengeLevel()-1;
			current.draw(batch,""+PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(14), ClassicArrayManager.getHeight_screen(93));
			current_lv.draw(batch, "Level:-"+lv_no, ClassicArrayManager.getWidth_screen(38), ClassicArrayManager.getHeight_screen(93));
			time.draw(batch,""+ts, ClassicArrayManager.getWidth_screen(60), ClassicArrayManager.getHeight_screen(93));
		}else {
			Log.e("-------------------","==============>>>>>>>>DrawChallengeModeTrue");
			Log.e("==========>>>","---------->>>>>>TimeManagerTwo"+ts);
			current.draw(batch,""+PreferenceManager.getscore(), ClassicArrayManager.getWidth_screen(14), ClassicArrayManager.getHeight_screen(93));
			current_lv.draw(batch, "Level:-"+PreferenceManager.getChallengeLevel(), ClassicArrayManager.getWidth_screen(38), ClassicArrayManager.getHeight_screen(93));
			time.draw(batch,""+ts, ClassicArrayManager.getWidth_screen(60), ClassicArrayManager.getHeight_screen(93));
		}

	}
	/**
	 * The collect font draws "/" plus C.TargetTimedScore at x 16, just right of the current score
	 * at x 9, so the pair reads as current over target.
	 */
	public void DrawTimedmode(SpriteBatch batch,BitmapFont current,BitmapFont lvno,BitmapFont current_lv,BitmapFont time,BitmapFont collect)
	{
		if(C.TIMED_RELOAD) {
		    int lv_values = PreferenceManager.getTimedLevel() - 1;
			Log.e("-------------------","==============>>>>>>>>DrawTimedModeReload");
			current.draw(batch,""+C.TimedCurrentScore,ClassicArrayManager.getWidth_screen(9), ClassicArrayManager.getHeight_screen(93));
			current_lv.draw(batch,"Level:-"+lv_values, ClassicArrayManager.getWidth_screen(36), ClassicArrayManager.getHeight_screen(93));
			time.draw(batch,""+ts, ClassicArrayManager.getWidth_screen(63), ClassicArrayManager.getHeight_screen(93));
			collect.draw(batch,"/"+C.TargetTimedScore, ClassicArrayManager.getWidth_screen(16), ClassicArrayManager.getHeight_screen(93));
		}else {
			Log.e("-------------------","==============>>>>>>>>DrawTimedModeNormal");
			current.draw(batch,""+C.TimedCurrentScore, ClassicArrayManager.getWidth_screen(9), ClassicArrayManager.getHeight_screen(93));
			current_lv.draw(batch, "Level:-"+PreferenceManager.getTimedLevel(), ClassicArrayManager.getWidth_screen(36), ClassicArrayManager.getHeight_screen(93));
			time.draw(batch,""+ts, ClassicArrayManager.getWidth_screen(63), ClassicArrayManager.getHeight_screen(93));
			collect.draw(batch,"/"+C.TargetTimedScore, ClassicArrayManager.getWidth_screen(16), ClassicArrayManager.getHeight_screen(93));
		}


	}
	/**
	 * Splits time into minutes and seconds, e.g. 75 gives "01:15"; below 60, e.g. 7, the else
	 * branch gives "00:07".
	 */
	void getTimeString()
	{
		System.out.println("=============>---------->LoadTimer In getTimeString Condition");
		System.out.println("========================================================getTimeStringCall:--"+ts);
		
		if(time>=60)
		{
			seconds=time%60;
			minutes = time/60;
				ts = "Time: "+String.format("%02d", minutes)+":"+String.format("%02d", seconds);
			ts = String.format("%02d", minutes)+":"+String.format("%02d", seconds);
			Log.e("-----=======>>","fistcall=======================>>>>>"+ts);
			System.out.println("========================================================IFConditionLoad:--"+ts);

		}
		else
		{


			ts="00:"+String.format("%02d", time);
			Log.e("-----=======>>","fistcallelsepartcall=======================>>>>>"+ts);
			System.out.println("========================================================ElseConditionLoad:--"+ts);
		}
		
	}
	public void startTimer()
	{
		System.out.println("=============>---------->"+C.StartTimer);


		if(myTimer==null)
		{
			System.out.println("=============>---------->LoadTimer In First Condition");
			// The final local lets the task cancel its own Timer without reading the static field.
			final Timer timer = myTimer = new Timer();
			// No initial delay, then every 1000 ms on the timer's own thread.
			myTimer.schedule(new TimerTask() {
			    @Override
			    public void run() {
					System.out.println("=============>---------->LoadTimer In Schedule Condition"+time);
					// ts is built before the decrement, so with time 30 this tick shows "00:30"
					// and leaves time at 29.
					getTimeString();
			    	if(pause&& time>0)
			    	{ 
			    		System.out.println("=============>---------->LoadTimer In Second If Condition");
				    }
			    	else if(C.start_timer)
			        {
						System.out.println("=============>---------->LoadTimer And Start Else Condition");
					    // Each counting tick also bumps these two shared counters by one.
					    C.ChangeRaw= C.ChangeRaw+1;
					    C.Call_Negative_Power=C.Call_Negative_Power+1;
					    time--;
						Message time_pr=new Message();
						time_pr.what=45;
						PlayingFrame.handler.sendMessage(time_pr);

					    // Checked after the decrement, so the clock sound plays on each tick from
					    // 10 down.
					    if(time<11)
					    {
					    	MusicManager.Music_ClocVoid();
					    }
					    
					    // At zero, ts is forced to "00:00" and the timer stops, but myTimer stays
					    // non-null, so startTimer does nothing until reset runs.
					    if(time<=0)
					    {
				    		System.out.println("=============>---------->LoadTimer Will Be Cancle");
					    	 ts="00:"+"00";		
					    	timer.cancel();
							Message message=new Message();
							message.what=15;
							PlayingFrame.handler.sendMessage(message);
					    }
			        }
			    }
			}, 0,1000);
			
			
		}
		
	}
}
