/*
 * Checks that the Crypto demo prints the expected decrypted line, that a short text survives an
 * encrypt and decrypt at the strong level, and that bad settings are refused.
 */
package testing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class CryptoTest
{
	@Test
	public void demoDecryptsItsText()
	{
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		try
		{
			System.setOut(new PrintStream(buffer, true));
			Crypto.main(new String[0]);
		}
		finally
		{
			System.setOut(out);
		}//END OF TRY/FINALLY
		
		// The whole line must match, not just contain the text.
		assertTrue(buffer.toString().lines().anyMatch("Decrypted text is : Some Really cool text SuppehNoobeh!"::equals));
	}//END OF METHOD
	
	@Test
	public void shortTextRoundTrip() throws Exception
	{
		Crypto crypt = new Crypto(Crypto.STRENGTH_STRONG);
		crypt.setKey("0123456789abcdef0123456789abcdef");
		
		assertEquals("hi", crypt.decrypt(crypt.encrypt("hi")));
	}//END OF METHOD
	
	@Test
	public void refusesBadStrengthKeyAndMissingKey() throws Exception
	{
		// An unknown strength, a 16-character key at the medium level, and encrypting before any
		// key is set must each throw.
		assertThrows(Exception.class, () -> new Crypto(20));
		assertThrows(Exception.class, () -> new Crypto(Crypto.STRENGTH_MEDIUM).setKey("0123456789abcdef"));
		assertThrows(Exception.class, () -> new Crypto(Crypto.STRENGTH_WEAK).encrypt("text"));
	}//END OF METHOD
}//END OF CLASS
