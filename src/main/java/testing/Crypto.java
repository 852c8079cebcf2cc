/*
 * Encrypts and decrypts strings with AES, using a key whose byte length is fixed when the object
 * is built. Calls must go in order: construct with a strength, call setKey, then call encrypt or
 * decrypt, which throw while no key is set. Encrypt returns its cipher bytes as an ISO-8859-1
 * string, so decrypt can turn that string back into the same bytes.
 */
package testing;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.SecretKeySpec;

public class Crypto
{
	/**
	 * These are AES key lengths in bytes, giving 128, 192 and 256-bit keys.
	 */
	public static int STRENGTH_WEAK   = 16;
	public static int STRENGTH_MEDIUM = 24;
	public static int STRENGTH_STRONG = 32;
	
	private String sKey;
	private Cipher cipher;
	/**
	 * Holds one of the three constants and decides the exact key length that setKey accepts.
	 */
	private int    iStrength;
	
	public Crypto(int strength) throws Exception
	{
		if (strength == STRENGTH_WEAK)
		{
			iStrength = strength;
		}
		else if (strength == STRENGTH_MEDIUM)
		{
			iStrength = strength;
		}
		else if(strength == STRENGTH_STRONG)
		{
			iStrength = strength;
		}
		else
		{
			// Any other value, such as 20, is rejected with a plain Exception.
			throw new Exception();
		}//END OF IF
	}//END OF CONSTRUCTOR
	
	public void setKey(String key) throws Exception
	{
		// Bytes are counted in the platform default charset, so a key with multi-byte characters
		// is longer here than its character count.
		int iSize = key.getBytes().length;
		
		if (iStrength == STRENGTH_WEAK)
		{
			if (iSize != STRENGTH_WEAK)
			{
				throw new Exception();
			}//END OF IF
			sKey = key;
		}
		else if (iStrength == STRENGTH_MEDIUM)
		{
			if (iSize != STRENGTH_MEDIUM)
			{
				throw new Exception();
			}//END OF IF
			sKey = key;
		}
		else if (iStrength == STRENGTH_STRONG)
		{
			if(iSize != STRENGTH_STRONG)
			{
				throw new Exception();
			}//END OF IF
			// On a length mismatch an exception is thrown before this assignment, and any
			// previously set key stays in place.
			sKey = key;
		}//END OF IF
	}//END OF METHOD
	
	public String encrypt(String input) throws Exception
	{
		if (sKey != null)
		{
			byte[] byteKey   = sKey.getBytes();
			byte[] byteInput = input.getBytes();
			SecretKeySpec spec = new SecretKeySpec(byteKey, "AES");
			//Use key to initialize cipher
			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, spec); //cipher is capable of encrypting
			
			// The output size includes padding up to a whole 16-byte block, so a 35-byte input
			// gets a 48-byte buffer.
			byte[] encrypted = new byte[cipher.getOutputSize(byteInput.length)];
			
			//Encrypt the message
			int iLength = 0;
			// iLength is still 0, so this only checks that the buffer is not empty.
			int iInterval = encrypted.length - iLength;
			
			if (iInterval > iLength)
			{
				// update writes only the complete blocks and returns how many bytes it wrote, and
				// doFinal writes the padded last block at that offset.
				iLength = cipher.update(byteInput, 0, byteInput.length, encrypted, 0);
			}//END OF IF
			
			cipher.doFinal(encrypted, iLength);
			
			//Return the message as a string
			String sFinal = new String(encrypted, "ISO-8859-1");
			return(sFinal);
		}
		else
		{
			throw new Exception();
		}//END OF IF
	}//END OF METHOD
	
	public String decrypt(String input) throws Exception
	{
		if (sKey != null)
		{
			byte[] byteKey   = sKey.getBytes();
			byte[] byteInput = input.getBytes("ISO-8859-1");
			
			SecretKeySpec spec = new SecretKeySpec(byteKey, "AES");
			
			cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, spec);
			
			// Padding is stripped only in doFinal, so the buffer can be larger than the plaintext:
			// 48 bytes in gives 35 bytes out.
			byte[] decrypted = new byte[cipher.getOutputSize(byteInput.length)];
			
			int iLength = 0;
			int iInterval = decrypted.length - iLength;
			
			if (iInterval > iLength)
			{
				iLength = cipher.update(byteInput, 0, byteInput.length, decrypted, 0);
			}//END OF IF
			
			// The running count gives the real plaintext length, which trims the unused tail of
			// the buffer.
			iLength += cipher.doFinal(decrypted, iLength);
			
			//Return the message as a string
			String sFinal = new String(decrypted, 0, iLength);
			return(sFinal);
		}
		else
		{
			throw new Exception();
		}//END OF IF
	}//END OF METHOD
	/**
	 * Runs a round trip with a 16-byte key and prints the cipher text and the recovered text.
	 */
	public static void main(String[] args)
	{
		try 
		{
			Crypto crypt = new Crypto(STRENGTH_WEAK);
			crypt.setKey("1234da;ldkjfa;dl");
			
			String resultEncrypt = crypt.encrypt("Some Really cool text SuppehNoobeh!");
			System.out.println("Encrypted text is : " + resultEncrypt);
			
			String resultDecrypt = crypt.decrypt(resultEncrypt);
			System.out.println("Decrypted text is : " + resultDecrypt);
		} 
		catch (InvalidKeyException e) 
		{
			e.printStackTrace();
		} 
		catch (NoSuchAlgorithmException e) 
		{
			e.printStackTrace();
		} 
		catch (NoSuchPaddingException e) 
		{
			e.printStackTrace();
		} 
		catch (IllegalBlockSizeException e) 
		{
			e.printStackTrace();
		} 
		catch (BadPaddingException e) 
		{
			e.printStackTrace();
		} 
		catch (ShortBufferException e) 
		{
			e.printStackTrace();
		} 
		catch(Exception e)
		{
			// The general Exception catch must come after the specific ones, because Java rejects
			// a subclass catch that follows its superclass.
			e.printStackTrace();
		}//END OF TRY/CATCH
	}//END OF MAIN
}//END OF CLASS
