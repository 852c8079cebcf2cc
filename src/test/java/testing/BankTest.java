/*
 * Feeds a scripted session to Bank.main through a replaced System.in, captures System.out, and
 * checks the messages for a duplicate account, bad deposits, closing an account and a lookup that
 * fails.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class BankTest
{
	@Test
	public void scriptOfCommands()
	{
		// The second o 1001 reuses an existing number, and the d answers 0 and ten exercise the
		// deposit checks before 25 is accepted.
		String sScript = "o\n1001\n50\n" + "o\n1002\n20\n" + "o\n1001\n" + "s\n1001\n"
						+ "d\n0\n" + "d\nten\n25\n" + "w\n10\n" + "c\ny\n" + "s\n1001\n" + "x\n" + "q\n";
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try
		{
			System.setIn(new ByteArrayInputStream(sScript.getBytes()));
			System.setOut(new PrintStream(buffer, true));
			Bank.main(new String[0]);
		}
		finally
		{
			// Restoring the console in finally keeps later tests working even if main throws.
			System.setIn(in);
			System.setOut(out);
		}//END OF TRY/FINALLY
		String sOutput = buffer.toString();
		
		assertTrue(sOutput.contains("There is already an account with this number"));
		assertTrue(sOutput.contains("Current Account :1001"));
		assertTrue(sOutput.contains("You must deposit an amount greater than 0."));
		assertTrue(sOutput.contains("That is not a number, please enter the amount again:"));
		assertTrue(sOutput.contains("Are you sure that you want to close account #1001?"));
		assertTrue(sOutput.contains("The Account could not be found."));
		//Only the unknown command x is reported
		assertEquals(1, sOutput.split("Command was not recognized", -1).length - 1);
	}//END OF METHOD
}//END OF CLASS
