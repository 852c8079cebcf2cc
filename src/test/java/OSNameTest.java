import static org.junit.Assert.assertEquals;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class OSNameTest
{
	/**
	 * The timeout ends the polling loop if no dialog ever shows.
	 */
	@Test(timeout = 30000)
	public void showsOSName() throws Exception
	{
		// main blocks until the dialog closes, so it runs on its own thread while this one polls
		// for the dialog.
		Thread thread = new Thread(() -> OSName.main(new String[0]));
		thread.start();
		
		//Wait for the dialog to show
		JDialog dialog = null;
		while (dialog == null)
		{
			Thread.sleep(100);
			for (Window window : Window.getWindows())
			{
				if (window instanceof JDialog && window.isShowing())
				{
					dialog = (JDialog) window;
				}//END OF IF
			}//END OF FOR
		}//END OF WHILE
		JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
		assertEquals("Current OS is: " + System.getProperty("os.name"), pane.getMessage());
		
		//Close the dialog so main returns
		SwingUtilities.invokeAndWait(dialog::dispose);
		thread.join();
	}//END OF METHOD
}//END OF CLASS
