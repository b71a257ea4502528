/*
 * Draws a travelling sine wave as a row of red dots, with wavelength, speed and amplitude set by
 * three scrollbars. A thread advances a phase counter and repaints. paint reads the scrollbars
 * directly each frame, so changes show even while paused. The Start button's label holds the run
 * state, cycling Start, Pause, Resume, Pause.
 */
import java.applet.Applet;
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

public class Wave extends Applet implements Runnable,ActionListener,AdjustmentListener{

int w,h;
int wavelength,speed,amplitude;
long time;
Button startbutton=new Button("   Start   ");
Scrollbar wavelengthbar,speedbar,amplitudebar;
Image buffer;
Thread mythread;

public void init() {
	w=getSize().width;
	h=getSize().height;
	setFont(new Font("Arial", Font.BOLD, 16));
	
	// Arguments are value, visible amount 0, minimum and maximum: wavelength starts at 20 in
	// 5..30, speed at 5 in 1..30, and amplitude at 3 in 0..5.
	wavelengthbar=new Scrollbar(Scrollbar.HORIZONTAL,20,0,5,30);
	speedbar=new Scrollbar(Scrollbar.HORIZONTAL,5,0,1,30);
	amplitudebar=new Scrollbar(Scrollbar.VERTICAL,3,0,0,5);
		
	wavelength=wavelengthbar.getValue();
	speed=speedbar.getValue();
	amplitude=amplitudebar.getValue();
	
	// A null layout keeps the pixel positions given by setBounds below.
	setLayout(null);
	
	startbutton.setBounds(10,10,80,30);
	wavelengthbar.setBounds(270,10,130,30);
	speedbar.setBounds(580,10,130,30);
	amplitudebar.setBounds(10,160,30,130);
	
	wavelengthbar.setBlockIncrement(5);
	speedbar.setBlockIncrement(5);
	amplitudebar.setBlockIncrement(1);
	
	wavelengthbar.setBackground(Color.cyan);
	speedbar.setBackground(Color.cyan);
	amplitudebar.setBackground(Color.cyan);
	
	startbutton.addActionListener(this);
	wavelengthbar.addAdjustmentListener(this);
	speedbar.addAdjustmentListener(this);
	amplitudebar.addAdjustmentListener(this);
	
	add(startbutton);
	add(wavelengthbar);
	add(speedbar);
	add(amplitudebar);
}

public void paint(Graphics g) {
	g.setColor(Color.yellow);
	g.fillRect(0,0,w,h);
	amplitude=amplitudebar.getValue();
    wavelength=wavelengthbar.getValue();
    speed=speedbar.getValue();
    
    g.setColor(Color.red);
    // There are 61 dots, 10 px apart. Each lags time by x*140/wavelength degrees (integer
    // division), so at wavelength 20 neighbours differ by 7 degrees. Amplitude 3 gives a 72 px
    // swing.
    for (int x=0;x<=60;x++)
		g.fillOval(70+x*10,h/2+(int)(24*amplitude*Math.sin((time-x*140/wavelength)*3.1416/180)),10,10);
	
	g.drawString("Amplitude = "+amplitude+" cm",10,310);
	
	g.drawString("Wavelength = "+wavelength+" cm",100,30);
	g.drawString("Speed v = "+speed+" cm/s",410,30);
	// Values are rounded to two decimals: wavelength 20 and speed 5 give T = 4.0 s, f = 0.25 Hz
	// and 1.57 rad/s.
	g.drawString("Period T = "+Math.round((float)wavelength/speed*100f)/100.+" s",10,330);
	g.drawString("Frequency f = "+Math.round((float)speed/wavelength*100f)/100.+" Hz",w/2,310);
	g.drawString("Angular Frequency = "+Math.round(2*Math.PI*speed/wavelength*100f)/100.+" rad/s",w/2,330);
	g.drawString("XY",(int)((800+time)%4000),290);
}

public void update(Graphics g){ 
	if(buffer==null)
		buffer=createImage(w,h);
	Graphics buffergraphics=buffer.getGraphics();
	paint(buffergraphics);
	g.drawImage(buffer,0,0,this);
	buffergraphics.dispose();
}

public void run(){ 
	// Each pass advances time by one degree. The pause is 50/speed ms in integer division, e.g. 10
	// ms at speed 5 and 1 ms at speed 30.
	while (true) {
		time+=1;
		repaint();
		// delay, shorter at higher speed
		try {Thread.sleep(50/speed);} catch (InterruptedException e) {}
	}
}

public void actionPerformed(ActionEvent e) {
	// The first press creates and starts the thread. Later presses suspend or resume that same
	// thread.
	if (e.getActionCommand()=="   Start   ") {
		startbutton.setLabel("Pause");
		mythread=new Thread(this);
		mythread.start();
	} else if (e.getActionCommand()=="Pause") {
		startbutton.setLabel("Resume");
		mythread.suspend();
	} else if (e.getActionCommand()=="Resume"){
		startbutton.setLabel("Pause");
		mythread.resume();
	}
	repaint();
}

public void adjustmentValueChanged(AdjustmentEvent e) {
	// Repainting is enough because paint reads the scrollbar values itself.
	repaint();
}
}
