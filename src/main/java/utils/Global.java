/*
 * Keeps the quiz's shared state in public static fields and builds the question lists that the
 * level code reads. papulateQuestions must run first: it fills allQuestions, and both list
 * builders read from it. setCurrentLevelQuestions copies an inclusive range of allQuestions into
 * currentLevelQuestions, and SetLevels picks that range. setQuestionsForMultiPlayersLevelQuestions
 * copies the whole bank into the multi-player list. No field is guarded or private, so any class
 * can read or overwrite these values at any time, and each value persists until it is assigned
 * again.
 */
package utils;

import java.util.ArrayList;

public class Global {
	/**
	 * Holds a name of the form "level_N", set by SetLevels for levels 1 to 20; it stays null until
	 * one of those levels is set.
	 */
	public static String levelAwardImage;
	/**
	 * Stays null until papulateQuestions runs; after that it holds 102 entries, at positions 0 to
	 * 101.
	 */
	public static ArrayList<Question> allQuestions;
	/**
	 * Stays null until the first setCurrentLevelQuestions call; each call then replaces it with a
	 * new list.
	 */
	public static ArrayList<Question> currentLevelQuestions;
	/**
	 * Stays null until setQuestionsForMultiPlayersLevelQuestions runs; it holds the same Question
	 * objects as allQuestions, not copies of them.
	 */
	public static ArrayList<Question> questionsForMultiPlayersLevelQuestions;
	
	/**
	 * SetLevels sets the total from a per-level value and resets the current count to 0.
	 */
	public static int totalPasses;
	public static int currentPasses;
 
	/**
	 * As with passes, SetLevels fills in the total and resets the current value to 0; nothing in
	 * these files changes it after that.
	 */
	public static int totalLives;
	public static int currentLives;

	/**
	 * SetLevels sets this to 12000 for every level from 1 to 20.
	 */
	public static int totalTime;
	public static int totalScore;
	/**
	 * SetLevels resets currentScore to 0 on each level change, but it never touches the two
	 * per-player scores below.
	 */
	public static int currentScore;
	
	/**
	 * These only hold their default of 0 from class load; nothing in these files resets them
	 * between levels.
	 */
	public static int currentScorePlayerOne;
	public static int currentScorePlayerTwo;
	
	/**
	 * Inclusive positions in allQuestions, not the numbers passed to the Question constructor; for
	 * example, 0 and 16 select the first 17 entries.
	 */
	public static int startQuestionIndex;
	public static int endQuestionIndex;
	/**
	 * Starts at 0 explicitly, and nothing in these files assigns it again.
	 */
	public static int energyLevels = 0;

	/**
	 * Must run before either list builder, because both read allQuestions and would throw a
	 * NullPointerException while it is null.
	 */
	public static void papulateQuestions (){
	
		// A new list on each call, so calling again discards the old bank; a currentLevelQuestions
		// list that was already built keeps its own references to the earlier Question objects.
		allQuestions = new ArrayList<Question>();
		

		// The order of these add calls fixes each entry's position, and the level ranges in
		// SetLevels depend on those positions.
		allQuestions.add(new Question(1, "Carbohydrates are broken down to provide energy for cellular reactions.", true));
		allQuestions.add(new Question(2, "Sucrose is an example of a monosaccharide", false));
		allQuestions.add(new Question(3, "Glycoproteins are combinations of carbohydrates and proteins that are important structural components of connective tissues", true));
		allQuestions.add(new Question(4, "Lipids are the body's major reserve of energy.", true));
		allQuestions.add(new Question(5, "Lipids are insoluble in water (hydrophobic)", true));
		allQuestions.add(new Question(6, "Proteins are made from many amino acids linked together by peptide bonds.", true));
		
		allQuestions.add(new Question(7, "Spandau Ballet got their name from a piece of graffiti on a Berlin toilet wall.", true));
		allQuestions.add(new Question(8, "Michael Jackson's 1988 hit Dirty Diana is about our own Princess Di.", false));
		allQuestions.add(new Question(9, "Madonna has Marilyn Monroe's face tattooed on her behind.", true));
		allQuestions.add(new Question(10, "P Diddy throws away his trainers after one day's wear.", true));
		allQuestions.add(new Question(11, "Lady GaGa is a hermaphrodite, proudly sporting both male and female genitalia.", false));
		allQuestions.add(new Question(12, "George Michael owns the piano on which John Lennon wrote Imagine.", true));
		allQuestions.add(new Question(13, "50 Cent's real name is Arthur Dollar", false));
		allQuestions.add(new Question(14, "Michael Jackson provided the voice for mental patient Leon K Kompowsky in The Simpsons.", true));
		allQuestions.add(new Question(15, "Paul McCartney died in the mid-60s and was replaced by a lookalike.", false));
		allQuestions.add(new Question(16, "Marilyn Manson starred as Paul Pfeiffer in hit US TV show The Wonder Years.", false));
		allQuestions.add(new Question(17, "Mexican immigrants in California played an important role in the development of rock music.", true));
		
		
		allQuestions.add(new Question(18, "Mesopotamian is considered as oldest civilization of the world", true));
		allQuestions.add(new Question(19, "China is called Gift of the Nile", false));
		allQuestions.add(new Question(20, "In 776 BC, First Olympic games  held?", true));
		allQuestions.add(new Question(21, "Hippocrates is known as the father of Modern Medicine?", true));
		allQuestions.add(new Question(22, "Seneca is not an Roman Philosopher ?", false));
		allQuestions.add(new Question(23, "Marco Polo, Venetian traveller, travelled from Venice to China and Japan in 1288 - 93", true));
		allQuestions.add(new Question(24, "Magellan was the first to sail round the world ?", true));
		allQuestions.add(new Question(25, "America was discovered in 1491", false));
		allQuestions.add(new Question(26, "Brazil was discovered in 1500", true));
		allQuestions.add(new Question(27, " American Independence was acknowledged by England in 1782", true));
		allQuestions.add(new Question(28, "Napoleon is known as Man of Blood and Iron.", false));
		allQuestions.add(new Question(29, "Jefferson  was the author of the \"American Declaration of Independence\" ?", true));
		allQuestions.add(new Question(30, "Kepler was the Renaissance scientist who explained how planets moved around the sun ?", true));
		allQuestions.add(new Question(31, "Karl Marx said that Man is a political animal ?", false));
		allQuestions.add(new Question(32, "Herodotus is known as Father of History ?", true));
		allQuestions.add(new Question(33, "Al Khazneh is located in Giza", false));
		allQuestions.add(new Question(34, "The first news paper in the world was started by China", true));
		allQuestions.add(new Question(35, "Adolf Hitler committed suicide in 1945", true));
		allQuestions.add(new Question(36, "Before independence Ukraine was part of USSR", true));
		
		// Entries numbered 1 to 39 sit at positions 0 to 38, so a position is the number minus
		// one.
		allQuestions.add(new Question(37, "The SI unit of charge is Coulomb", true));
		allQuestions.add(new Question(38, "Very High Frequency (VHF) have Longer wavelengths.", false));
		allQuestions.add(new Question(39, "For a fixed mass of gass at constant temperature, if we decrease volume, the pressure will increase", true));
		
		// No entry numbered 40 is added, so from here on a position is the number minus two; for
		// example, entry 41 sits at position 39 and entry 103 at position 101.
		allQuestions.add(new Question(41, "The lifespan of Red Blood Cells is 120 days.", true));
		allQuestions.add(new Question(42, "One of the countries through which equator passes is Malaysia", false));
		allQuestions.add(new Question(43, "Max Planck received the noble prize in Physics in 1918 for his discovery of energy Quanta ", true));
		allQuestions.add(new Question(44, "Rectified spirit contains alcohol about 80%", false));
		allQuestions.add(new Question(45, "Sensitive layer of the eye is Retina", true));
		allQuestions.add(new Question(46, "Radioactivity was discovered by Kelvin", false));
		allQuestions.add(new Question(47, "The Sun is a Star", true));
		allQuestions.add(new Question(48, "The average adult has a blood volume of about 6 liters.", false));
		allQuestions.add(new Question(49, "A camera uses a convex lens to form an image.", true));
		allQuestions.add(new Question(50, "CNG stands for Conduced Natural Gas", false));
		allQuestions.add(new Question(51, " X-rays were discovered by Rontgen", true));
		allQuestions.add(new Question(52, "Instrument used for measuring very high temperature is Pyroscope", false));
		
		allQuestions.add(new Question(53, "CIDR stands for Classless Inter Domain Routing", true));
		allQuestions.add(new Question(54, "Network Connecting Several networks is called a Intranet", false));
		allQuestions.add(new Question(55, "Another name of internet is Cyber Space", true));
		allQuestions.add(new Question(56, "Applets are written in C# programming language.", false));
		allQuestions.add(new Question(57, "HTML is derived from  SGML ", true));
		allQuestions.add(new Question(58, "The Internet was originally a project of NSF", false));
		allQuestions.add(new Question(59, "A computer on internet are identified by IP address", true));
		
		
		allQuestions.add(new Question(60, "Dead Sea situated in the Europe continents", false));
		allQuestions.add(new Question(61, "Two places on the same meridian must have the same Solar time", true));
	 
		allQuestions.add(new Question(62, "As we go higher into the atmosphere, the air becomes Thinner", true));
		
		allQuestions.add(new Question(63, "Pacific and Atlanticoceans are connected by Panama Canal?", true));
		allQuestions.add(new Question(64, "Greenland is larger than Antarctica", false));
		allQuestions.add(new Question(65, "Knockin' on heaven's door was written by the Rolling Stones", false));
		allQuestions.add(new Question(66, "Moraines landform is not associated with glaciation?", false));
		allQuestions.add(new Question(67, "Lupine relates to the wolf", true));
		allQuestions.add(new Question(68, "Reggae music originated in Jamaica ", true));
		allQuestions.add(new Question(69, "Ian mckellen played magneto and Gandalf", true));
		allQuestions.add(new Question(70, "The second world war began in 1939", true));
		allQuestions.add(new Question(71, "The ozone Layer protects us from harmful UV Radiation ", true));
		allQuestions.add(new Question(72, "First olympic game of modern era were staged in 1886", false));
		allQuestions.add(new Question(73, "The Separation of church and state is known as secularization ", true));
		allQuestions.add(new Question(74, "Malamjabba is associated with badminton", false));
		allQuestions.add(new Question(75, "Columbus discovered America in 1789 ", false));
		allQuestions.add(new Question(76, "7 Players participate in Volley game on each side", false));
		allQuestions.add(new Question(77, "An American football is spherical ", false));
		allQuestions.add(new Question(78, "Cricket is the national sport of Canada?", false));
		allQuestions.add(new Question(79, "Justin bieber was discovered on youtube ", true));
		allQuestions.add(new Question(80, " Rugby union  is the national sport of Turkey", false));
		allQuestions.add(new Question(81, "Caddie is related to golf", true));
		allQuestions.add(new Question(82, "Italy had started Football World", false));
		allQuestions.add(new Question(83, "Bandy is national sport of Russia", true));
		allQuestions.add(new Question(84, "Kapil Dev is the author of the recently published book Final Test: Exit Sachin Tendulkar?", false));
		allQuestions.add(new Question(85, "Vape is the Word of the Year 2014 as per announcement made by Oxford dictionary?", true));
		allQuestions.add(new Question(86, "the catcher in the eye is written by Margaret Mitchell", false));
		allQuestions.add(new Question(87, "Nani Palkhivala wrote the famous book - 'We the people'?", true));
		allQuestions.add(new Question(88, "Andre Maurois said God helps those who help themselves?", false));
		allQuestions.add(new Question(89, "Sun IS Nearest star to the Earth", true));
		allQuestions.add(new Question(90, "Rigel Kentaurus is Brightest star as seen from the Earth", false));
		allQuestions.add(new Question(91, "Ganymede is the Heaviest satellite (natural) of our solar system", true));
		allQuestions.add(new Question(92, "Mt Cameroon, Cameroon is the Largest active volcano", false));
		allQuestions.add(new Question(93, "A non-renewale source of energy is Fossils fuels", true));
		allQuestions.add(new Question(94, "A recent technique for the study of vegetation is Ground photography", false));
		allQuestions.add(new Question(95, "An endangered bird is Great Indian Bustard", true));
		allQuestions.add(new Question(96, "Deforestation is caused due to Silviculture", false));
		// The texts of entries 97 to 103 repeat those of entries 44 to 50, so a range spanning
		// positions 42 to 48 and 95 to 101 would show the same statement twice.
		allQuestions.add(new Question(97, "Rectified spirit contains alcohol about 80%", false));
		allQuestions.add(new Question(98, "Sensitive layer of the eye is Retina", true));
		allQuestions.add(new Question(99, "Radioactivity was discovered by Kelvin", false));
		allQuestions.add(new Question(100, "The Sun is a Star", true));
		allQuestions.add(new Question(101, "The average adult has a blood volume of about 6 liters.", false));
		allQuestions.add(new Question(102, "A camera uses a convex lens to form an image.", true));
		allQuestions.add(new Question(103, "CNG stands for Conduced Natural Gas", false));
		}
 
	 /**
	  * Builds currentLevelQuestions from the positions startIndex to endIndex, counting both ends,
	  * so it holds endIndex - startIndex + 1 entries; for example, (60, 71) gives 12. If
	  * startIndex is greater than endIndex, the list is left empty.
	  */
	 public static void setCurrentLevelQuestions (int startIndex , int endIndex){
		 System.out.println("current array is papulated : "+startIndex+" : "+endIndex);
			// Assigning a new list replaces the old one instead of emptying it, so code that still
			// holds the previous list keeps whatever that list contained.
			currentLevelQuestions = new ArrayList<Question>();
			// startIndex is a copy of the caller's value, so advancing it here does not change
			// Global.startQuestionIndex.
			for(;startIndex <= endIndex ; startIndex++){
				// ArrayList.get throws IndexOutOfBoundsException for any position outside 0 to
				// 101. In that case, the entries added before the failure stay in the new list.
				currentLevelQuestions.add(allQuestions.get(startIndex));
				System.out.println(allQuestions.get(startIndex).getQuestionText());
			}
	 } 
 
	 /**
	  * Rebuilds the multi-player list on each call from every entry of allQuestions, in the same
	  * order.
	  */
	 public static void setQuestionsForMultiPlayersLevelQuestions(){
		 questionsForMultiPlayersLevelQuestions  =  new ArrayList<Question>();
		 // Reads size() on each pass, so the loop covers whatever allQuestions holds at call time;
		 // it throws a NullPointerException if papulateQuestions has not run.
		 for(int i = 0; i<allQuestions.size(); i++ )
		 {
			 questionsForMultiPlayersLevelQuestions.add(allQuestions.get(i));
		 }
	 }
	   
}
