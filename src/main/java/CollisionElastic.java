/*
 * Simulates a one-dimensional collision of a red ball and a blue ball, either elastic or
 * completely inelastic. Masses and initial velocities come from text fields. Every input change
 * and every mode change goes through reset. reset stops any animation thread, puts the balls back
 * at one third and two thirds of the width, and computes the final velocities v1 and v2. The Start
 * button launches run, which moves each ball by u until contact and by v afterwards. paint draws
 * the balls and the momentum and kinetic-energy totals before and after.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Label;
import java.awt.Panel;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.TextEvent;
import java.awt.event.TextListener;

public class CollisionElastic extends Applet implements Runnable,ActionListener,
																ItemListener,TextListener {
	/**
	 * The velocities act directly as pixel shifts per 50 ms frame in run, as well as values in the
	 * formulas.
	 */
	double m1=50, m2=50, u1=10, u2=-5, v1, v2;
	int w, h, diameter1, diameter2;
	float x1, x2;
	boolean collided = false;
	Button StartButton;
	Checkbox Elastic, Inelastic;
	Label m1Label, m2Label, u1Label, u2Label, v1Label, v2Label, v1Text, v2Text;
	TextField m1Text, m2Text, u1Text, u2Text;
	Image buffer;
	Thread t;
	
	public void init() {
		w = getSize().width; h = getSize().height;
		setLayout(new BorderLayout());
		setFont(new Font("Arial",Font.BOLD,16));
		
		Panel p1 = new Panel(); Panel p2 = new Panel();
		StartButton = new Button(" Start ");
		CheckboxGroup mychbxgrp = new CheckboxGroup();
		Elastic = new Checkbox("Elastic Collision",mychbxgrp,true);
		Inelastic = new Checkbox("Completely Inelastic Collision",mychbxgrp,false);

		p2.setLayout(new GridLayout(3,4));
		
		m1Label = new Label ("Mass of Red Ball:",Label.RIGHT);
		m1Text = new TextField(String.valueOf(m1),0);

		m2Label = new Label ("Mass of Blue Ball:",Label.RIGHT);
		m2Text = new TextField(String.valueOf(m2),0);

		u1Label = new Label ("Initial Velocity:",Label.RIGHT);
		u1Text = new TextField(String.valueOf(u1),0);
		u2Label = new Label ("Initial Velocity:",Label.RIGHT);
		u2Text = new TextField(String.valueOf(u2),0);

		v1Label = new Label ("Final Velocity:",Label.RIGHT);
		v2Label = new Label ("Final Velocity:",Label.RIGHT);
		v1Text = new Label(""); v2Text = new Label("");
		
		StartButton.addActionListener(this);
		Elastic.addItemListener(this); Inelastic.addItemListener(this);
		m1Text.addTextListener(this); m2Text.addTextListener(this);
		u1Text.addTextListener(this); u2Text.addTextListener(this);
		
		p1.setBackground(Color.yellow);
		m1Label.setBackground(Color.pink); u1Label.setBackground(Color.pink);
		v1Label.setBackground(Color.pink);
		m2Label.setBackground(Color.cyan); u2Label.setBackground(Color.cyan);  
		v2Label.setBackground(Color.cyan);
		v1Text.setBackground(Color.yellow); v2Text.setBackground(Color.yellow);
		
		add("North",p1); add("South",p2);
		p1.add(StartButton); p1.add(Elastic); p1.add(Inelastic);
		p2.add(m1Label); p2.add(m1Text); 
		p2.add(m2Label); p2.add(m2Text); 
		p2.add(u1Label); p2.add(u1Text); 
		p2.add(u2Label); p2.add(u2Text); 
		p2.add(v1Label); p2.add(v1Text); 
		p2.add(v2Label); p2.add(v2Text);
		
		// A ball's diameter in pixels equals its mass, capped at 160.
		diameter1 = (int) Math.round(Math.min(m1,160)); 
		diameter2 = (int) Math.round(Math.min(m2,160));
		// The ball centres sit at w/3 and 2w/3.
		x1 = Math.round(w/3-diameter1/2); 
		x2 = Math.round(2*w/3-diameter2/2);	
	}

    public void paint(Graphics g) {
	  g.setColor(Color.yellow);					
	  g.fillRect(0,0,w,h);
	  
	  // The smaller ball is drawn first and the larger one over it. In inelastic mode a rectangle
	  // in the smaller ball's colour then shows where it is embedded.
	  if (diameter1 <= diameter2) {
	  g.setColor(Color.red);
	  g.fillOval(Math.round(x1),158-Math.round(diameter1/2),diameter1,diameter1);
	  g.setColor(Color.blue);
	  g.fillOval(Math.round(x2),158-Math.round(diameter2/2),diameter2,diameter2);
	  g.setColor(Color.red);
	  if (Inelastic.getState())
	  {
	  	 //show the smaller ball stuck into the larger one
	  	 int delta = Math.round(diameter1*diameter1/(4*diameter2));
	  	 int dd = (int) Math.round( Math.sqrt( (diameter1*diameter1/4) - delta*delta ) );
	  	 g.fillRect(Math.round(x1+diameter1/2-delta),158-dd,2*delta,2*dd);
	  }
	  }
	  else {
	  g.setColor(Color.blue);
	  g.fillOval(Math.round(x2),158-Math.round(diameter2/2),diameter2,diameter2);
	  g.setColor(Color.red);
	  g.fillOval(Math.round(x1),158-Math.round(diameter1/2),diameter1,diameter1);
	  g.setColor(Color.blue);
	  if (Inelastic.getState())
	  {
	  	 int delta = Math.round(diameter2*diameter2/(4*diameter1));
	  	 int dd = (int) Math.round( Math.sqrt( (diameter2*diameter2/4) - delta*delta ) );
	  	 g.fillRect(Math.round(x2+diameter2/2-delta),158-dd,2*delta,2*dd);
	  }
	  }
	  g.setColor(Color.black);
	  // Scaling by 100 before rounding keeps two decimal places.
	  double dp = Math.round( (m1*u1+m2*u2)*100 )/100.0;
		g.drawString("Total initial momentum: "+dp,5,50);
	  dp = Math.round( (m1*v1+m2*v2)*100 )/100.0;
	  	g.drawString("Total final momentum: "+dp,w/2,50);
	  dp = Math.round( (m1*u1*u1/2+m2*u2*u2/2)*100 )/100.0;
	  	g.drawString("Total initial KE: "+dp,5,70);
	  dp = Math.round( (m1*v1*v1/2+m2*v2*v2/2)*100 )/100.0;
	  	g.drawString("Total final KE: "+dp,w/2,70);
	  if ((m1 > 200) && (m2 > 200)) { g.drawString("WH",Math.round(x2+diameter2/2-10),163); }
      g.drawImage(buffer,0,0,this);
    }
	     
    public void update(Graphics g) {
    	if (buffer == null) buffer = createImage(w,h); 
    	Graphics bg = buffer.getGraphics();
    	paint(bg);
    	g.drawImage(buffer,0,0,this);
    	bg.dispose();
	}
	
    public void run() {
    	// The loop runs while either ball is still inside the horizontal range.
    	while ( (x1 > -diameter1)&&(x1 < w) || (x2 > -diameter2)&&(x2 < w))
    	{
    		if (!collided) { x1+=u1; x2+=u2; }
    		else { x1+=v1; x2+=v2; }
    		// In elastic mode, contact is when the red ball's right edge reaches the blue ball's
    		// left edge. In inelastic mode, the smaller ball must sink half its diameter into the
    		// larger one, and it is then snapped to that position. Both balls then move with the
    		// same v and stay joined.
    		if ( (Elastic.getState()) && (x1+diameter1 >= x2) ) collided = true;
    		else if ((diameter1<=diameter2) && (x1+diameter1/2 >= x2)) { collided = true; x2 = x1+diameter1/2; }
    		else if ((diameter1>diameter2) && (x1+diameter1 >= x2+diameter2/2)) { collided = true; x1 = x2 + diameter2/2 - diameter1; }
    		repaint();
    		try {Thread.sleep(50);} catch(InterruptedException e){}
    	}
	}

	public void actionPerformed(ActionEvent e) {
		// The " Start " label means no thread is running. Once started, the label becomes "Reset",
		// so the next press only resets.
		if (e.getActionCommand() == " Start ") { reset(); StartButton.setLabel("Reset"); 
			t = new Thread(this);  t.start();  }
		else  reset(); 
	}
	public void itemStateChanged(ItemEvent e) {
		reset();
	}
	
	public void textValueChanged(TextEvent e) {
		 // A NumberFormatException leaves the failing field and every field parsed after it at
		 // their old values; fields parsed before it keep their new values.
		 try{ m1=Double.valueOf(m1Text.getText()).doubleValue();  
		 	  m2=Double.valueOf(m2Text.getText()).doubleValue();  
		 	  u1=Double.valueOf(u1Text.getText()).doubleValue();  
		 	  u2=Double.valueOf(u2Text.getText()).doubleValue();  
		 }	  
		 catch(NumberFormatException ne){}
		diameter1 = (int) Math.round(Math.min(m1,160)); 
		diameter2 = (int) Math.round(Math.min(m2,160));
		reset ();
	}
	
	public void reset()
	{
		 if (t != null)
		 {
		 	t.stop(); t = null;
		 }
		x1 = Math.round(w/3-diameter1/2); 
		x2 = Math.round(2*w/3-diameter2/2);	
		StartButton.setLabel(" Start "); collided = false;
		// The balls meet only if red is faster than blue. Otherwise each ball keeps its initial
		// velocity.
		if (u1 > u2) 
		{
			if (Elastic.getState())
			{
				// For equal masses of 50 with u1=10 and u2=−5, the balls swap velocities: v1=−5
				// and v2=10. In inelastic mode both would get (500−250)/100 = 2.5.
				v1 = (m1-m2)/(m1+m2)*u1 + 2.0*m2/(m1+m2)*u2;
				v2 = 2.0*m1/(m1+m2)*u1 + (m2-m1)/(m1+m2)*u2;
			}
			else v1 = v2 = (m1*u1+m2*u2)/(m1+m2);
		}
		else { v1 = u1; v2 = u2; }
		v1Text.setText(String.valueOf(v1)); v2Text.setText(String.valueOf(v2));
		repaint();
	}
}
