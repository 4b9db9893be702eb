package com.selvedex.sweetdream.SweetUtils;

public class TimeManager{
	
	public double  current_time, timegone=0, start_time,pauseTime=0; 
	public int seconds=0, mins=0;
	public short m1=0,m2=0,s1=0,s2=0;
	public int total=60, rem=0;
	public boolean over=false, isPause=false;
	
		
	public TimeManager(){
		
		start_time=System.currentTimeMillis();
	}
	
	public void calculate(){
		
		if(!isPause){
		 current_time=System.currentTimeMillis(); 
		
		 timegone=(current_time-start_time);
		 
		if(over==false){
			// rem is whole seconds left of total. After 30.4 s, rem is 29, which gives digits 0,
			// 0, 2 and 9.
			rem=Math.max(0,(int)(total-timegone/1000)); 	
			
			m1=(short)((rem/60)/10);
			m2=(short)((rem/60)%10);
			
			s1=(short)((rem%60)/10);
			s2=(short)((rem%60)%10);
			
			mins=(int)((timegone/1000)/60);
			seconds=(int) ((timegone/1000)%60);
			
			
		}
		
		} 
		
		// This runs even while paused, using the last rem; rem stops at 0, which sets over.
		if(rem==0){
			over=true;
		}
	
	}

	public void pause(){
		
		calculate();
		
		pauseTime= current_time;
		
		isPause= true;
	}
	
	public void resume(){
		
		isPause = false;
		
		// shift the start so the paused span is not counted
		if(pauseTime != 0){ 
			start_time += System.currentTimeMillis()- pauseTime;
			System.out.println(pauseTime+" pt st"+start_time);
		}
			pauseTime=0;
		
		calculate();
	
	
	}
}
