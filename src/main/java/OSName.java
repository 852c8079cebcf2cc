/*
 * Shows the os.name system property in a modal message dialog.
 */
import javax.swing.JOptionPane;

public class OSName
{
	public static void main(String[] args)
	{
		String os = System.getProperty("os.name");
		JOptionPane.showMessageDialog(null, "Current OS is: " + os);
	}
}
