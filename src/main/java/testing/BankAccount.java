package testing;

/**
 * 
 * One account of the Bank: its number and its balance.
 *
 */
public class BankAccount
{
	private String number;
	private double balance;
	
	public BankAccount(String number, double balance)
	{
		this.number  = number;
		this.balance = balance;
	}//END OF CONSTRUCTOR
	
	public String getNumber()
	{
		return number;
	}//END OF METHOD
	
	//Adds the amount to the balance, a negative amount withdraws
	public void deposit(double amount)
	{
		// No limit is checked here, so a withdrawal can take the balance below zero.
		balance += amount;
	}//END OF METHOD
}//END OF CLASS
