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

/**
 * A projectile launched from the bottom left, with speed (0 to 100 m/s) and angle (0 to 90°) set
 * by scrollbars.
 */
public class ProjectileGround extends Applet implements Runnable, ActionListener, AdjustmentListener {
  int w, h; // applet width and height
  int x, y; // pixel coordinates of ball
  int xinitial=3, yinitial; // initial pixel coordinates of ball
  int counter; // changes the text colour on each launch
  int u=100; // initial velocity (m/s)
  double theta; // in radians
  double time; // in seconds
  Button gobutton=new Button("Go");
  Scrollbar ubar, thetabar;
  Thread myThread;
  Image buffer;
  public void init() {
    setBackground(Color.yellow);
    w=getSize().width;
    h=getSize().height;
    yinitial=h-3;
    x=xinitial;
    y=yinitial;
    setFont(new Font("Arial", Font.BOLD, 16));
    // AWT scrollbars reach at most maximum minus visible amount, so 101 with 1 gives 0 to 100, and
    // 91 gives 0 to 90.
    ubar=new Scrollbar(Scrollbar.HORIZONTAL, 100, 1, 0, 101);
    thetabar=new Scrollbar(Scrollbar.HORIZONTAL, 45, 1, 0, 91);
    theta=thetabar.getValue()*3.1415926/180;
    gobutton.addActionListener(this);
    ubar.addAdjustmentListener(this);
    thetabar.addAdjustmentListener(this);
    ubar.setBackground(Color.blue);
    thetabar.setBackground(Color.red);
    // A null layout keeps the setBounds positions. The angle bar sits at x 500, so the applet
    // needs to be about 600 pixels wide.
    setLayout(null); // by default applet layout is flow layout
    gobutton.setBounds(0, 0, 50, 20); // x, y, width, height
    ubar.setBounds(50, 0, 100, 20); // x, y, width, height
    thetabar.setBounds(500, 0, 100, 20); // x, y, width, height
    add(gobutton);
    add(ubar);
    add(thetabar);
  }
  public void paint(Graphics g) {
    // Only the top strip and the text area (rows 20 to 80, left half) are cleared. Elsewhere the
    // buffer keeps old frames as the trail.
    g.setColor(Color.yellow); // background strip, top sub-screen
    g.fillRect(0, 0, w, 20);
    // background strip, bottom left sub-screen,:
    g.fillRect(0, 20, w/2, 60);
      // general text, top sub-screen:
    g.setColor(Color.blue);
    g.drawString("Initial Velocity = "+ubar.getValue()+" m/s", 155, 16);
    g.setColor(Color.red);
    g.drawString("Angle = "+ thetabar.getValue()+"\u00B0", 605, 16);
    // text, bottom left sub-screen:
    g.setColor(new Color(counter%200, (counter+50)%200, (counter+100)%200));
     // max height = u^2sin^2(theta)/(2g):
    g.drawString("Maximum Height = "+(double)Math.round(u*u*Math.sin(theta)*Math.sin(theta)/19.62*100)/100+" m", 5, 40);
     // horizontal range = u^2sin(2theta)/g:
    g.drawString("Horizontal Range = "+(double)Math.round(u*u*Math.sin(2*theta)/9.81*100)/100+" m", 5, 60);
    // total time taken = 2u*sin(theta)/g:
    g.drawString("Total Time Taken  = "+(double)Math.round(2*u*Math.sin(theta)/9.81*100)/100+" s", 5, 80);
    // projectile:
    g.fillOval(x-5, y-5, 10, 10);
  }
  public void update(Graphics g) { 
    if (buffer==null) buffer=createImage(w, h);
    Graphics buffergraphics=buffer.getGraphics();
    paint(buffergraphics);
    g.drawImage(buffer, 0, 0, this);
    buffergraphics.dispose();
  } 
  public void startThread() {
    if (myThread==null) {
      myThread=new Thread(this);
      myThread.start();
    }
  }
  public void stop() {
    if (myThread!=null) {
      myThread.stop();
      myThread=null;
    } 
  }
  public void run() {
    // Since yinitial is h-3, the flight ends after the ball lands and drops 3 pixels, or when it
    // passes the right edge.
    while ((y<h)&&(x<w)) {
      // y axis is pointing down, hence minus:
      y=(int)Math.round(yinitial-(u*Math.sin(theta)*time-9.81*time*time/2)*0.7);
      x=(int)Math.round(xinitial+u*Math.cos(theta)*time*0.7);
      time=time+0.4;
      repaint();
      try {Thread.sleep(20);} catch (InterruptedException e) {} 
    }
  }
  public void actionPerformed(ActionEvent e) { 
    if (e.getSource()==gobutton) {
      stop();
      x=xinitial;
      y=yinitial;
      time=0; 
      counter=counter+30;
      startThread();
      repaint();
    }
  }
  /**
   * Moving a slider stops the flight and resets the ball, but Go is needed to launch again.
   */
  public void adjustmentValueChanged(AdjustmentEvent e) {
    stop();
    x=xinitial;
    y=yinitial;
    time=0;
    u=ubar.getValue();
    theta=thetabar.getValue()*3.1415926/180;
    // Go still launches under the other label, because actionPerformed checks the source, not the
    // label.
    if (thetabar.getValue()==90) gobutton.setLabel("QX");
    else gobutton.setLabel("Go");
    repaint(); 
  }
}
