/*
 * Produces what a mobile token is provisioned with: serial numbers from RandomGUID, and activation
 * keys, challenges and 256-value field tables from the injected ISecurity. The activation file is
 * a hand-built JSON object of Environment settings, Constants values, token configurations and
 * base64 field data. It is optionally gzipped, then wrapped in several DESede layers keyed by the
 * padded pass phrase, a random 24-byte key and the mobileToken.security.key property. serialize
 * and deserialize convert token configurations to and from a braces-and-bars text form.
 */
package com.rendato.product.mobileServer.util;

import com.rendato.product.mobileServer.MobileException;
import com.rendato.product.mobileServer.configs.TokenConfiguration;
import com.rendato.product.mobileServer.configs.TokenField;
import com.rendato.product.mobileServer.spi.ISecurity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.StringTokenizer;
import java.util.zip.GZIPOutputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

@Component
public class TokenHelper {
	private static final Logger logger = LoggerFactory.getLogger(TokenHelper.class);
	/**
	 * Shared by all instances; generateSerialNo uses its secure GUID path.
	 */
	private static final RandomGUID rand = new RandomGUID();
	private static final int PHRASE_KEY_LENGTH = 24;
	/**
	 * Supplies the padding letters that appendPhraseKey adds to short pass phrases.
	 */
	private static final String PHRASE_KEY_APPENDER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";

	@Autowired
	private Environment env;
	@Autowired
	private ISecurity security;

	/**
	 * Gzips the activation JSON before encryption, unlike generateActivationFile. Any failure,
	 * including gzip errors, becomes an ERR_UNDEFINED MobileException carrying the cause's
	 * message.
	 */
	public byte[] generateCompactActivationFile(String serialNo, String activationKey, String strByteData, TokenConfiguration[] tokens, String passPhrase) throws MobileException {
		try {
			// First, generate compact activation data, then zip it
			ByteArrayOutputStream baos=new ByteArrayOutputStream();
			GZIPOutputStream gos =new GZIPOutputStream(baos);
			gos.write(generateActivationStringBytes(serialNo, activationKey, strByteData, tokens));
			// close writes the gzip trailer, so baos holds the complete stream only after this
			// call.
			gos.close();
			// Now encrypt the content
			return encryptActivationFile(baos.toByteArray(), passPhrase);
		}
		catch(Exception e) {
			throw new MobileException("ERR_UNDEFINED", e.getMessage());
		}
	}
	
	/**
	 * AskPin, PINRetry, PINLen and IdleTime are emitted unquoted, so their property values appear
	 * as raw JSON literals. The final bytes use the platform default charset.
	 */
	private byte[] generateActivationStringBytes(String serialNo, String activationKey, String strByteData, TokenConfiguration[] tokens) {
		StringBuilder sb = new StringBuilder(2048);
		sb.append("{");
		sb.append("\"SN\":\"").append(serialNo).append("\",");
		sb.append("\"ActKey\":\"").append(activationKey).append("\",");
		sb.append("\"AskPin\":").append(env.getProperty("serverToken.mobileToken.always_ask_pin")).append(",");
		sb.append("\"SMSC\":\"").append(env.getProperty("serverToken.sms.center")).append("\",");
		sb.append("\"PINRetry\":").append(env.getProperty("serverToken.mobileToken.pin.retry")).append(",");
		sb.append("\"PINLen\":").append(env.getProperty("serverToken.mobileToken.pin.min_length")).append(",");
		// The property is in minutes and is sent in milliseconds, so 5 minutes becomes 300000. A
		// missing property makes parseInt throw, which the public callers report as ERR_UNDEFINED.
		int idleTime = Integer.parseInt(env.getProperty("serverToken.mobileToken.auto_log_off.minutes"));
		idleTime *= 60000;
		sb.append("\"IdleTime\":").append(idleTime+"").append(",");
		sb.append("\"ChallengeLen\":").append(Constants.CHALLENGE_LENGTH).append(",");
		sb.append("\"ResponseLen\":").append(Constants.RESPONSE_LENGTH).append(",");
		sb.append("\"ResponseMod\":").append(Constants.RESPONSE_CHANGE_MOD).append(",");
		sb.append("\"KeyLen\":").append(Constants.TOKEN_SIGNATURE_KEY_LENGTH).append(",");
		sb.append("\"TimeLen\":").append(Constants.TOKEN_SIGNATURE_TIME_LENGTH).append(",");
		sb.append("\"SignLen\":").append(Constants.TOKEN_SIGNATURE_SIGN_LENGTH).append(",");
		// serialized token config
		sb.append("\"TC\":[");
		for (int i = 0; i < tokens.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			TokenConfiguration token = tokens[i];
			sb.append("{\"Nm\":\"").append(token.getName()).append("\",");
			sb.append("\"Desc\":\"").append(token.getDescription()).append("\",");
			sb.append("\"Lenient\":").append(token.getLenient()).append(",");
			sb.append("\"TF\":[");
			for( int j=0; j < token.getTokenFields().length; j++) {
				if(j > 0) {
					sb.append(",");
				}
				TokenField field = token.getTokenFields()[j];
				sb.append("{\"Lbl\":\"").append(field.getLabel()).append("\",");
				sb.append("\"FT\":").append(field.getFieldType()).append(",");
				sb.append("\"Len\":").append(field.getLength()).append(",");
				sb.append("\"Man\":").append(field.getMandatory()).append("}");
			}
			sb.append("]}");
		}
		
		sb.append("],");
		// strByteData is parsed by Converter.parseDataField, and the resulting bytes are carried
		// base64-encoded under Data.
		byte[] data = Converter.parseDataField(strByteData);
		sb.append("\"Data\":\"").append(CryptoEngine.base64Encode(data)).append("\"");
		sb.append("}");
		return sb.toString().getBytes();
	}
	
	/**
	 * Before the outer layers the block is laid out as two big-endian bytes giving the encrypted
	 * key's length, then the random key encrypted under the phrase, then the payload encrypted
	 * under the random key. That block is encrypted twice more under the phrase and once under
	 * mobileToken.security.key, so a reader has to peel the layers in reverse order.
	 */
	private byte[] encryptActivationFile(byte[] data, String phraseKey) throws MobileException {
		try {
			phraseKey = appendPhraseKey(phraseKey);
			
			// Now encrypt data in several steps.
			// step 1 -- Generate random symmetric key
			// step 2 -- Encrypt data by the symmetric key
			// step 3 -- Encrypt symmetric by yet another symmetric key from Phrase Key
			// step 4 -- Encrypt data and encrypted key together in another layer by yet
			// another layer of encryption from Phrase Key
			byte[] passwd = phraseKey.getBytes();
			
			// step 1 -- Generate random symmetric key
			byte[] randomKey = security.generateRandomData(-1, null, PHRASE_KEY_LENGTH); 
			CryptoEngine cypher = new CryptoEngine(null, passwd);
			
			// step 2 -- Encrypt data by the symmetric key
			data = cypher.DESedePasswdEncrypt(data, randomKey);

			// step 3 -- Encrypt symmetric by another layer symmetric from phrase key.
			byte[] encrypted = cypher.DESedePasswdEncrypt(randomKey, passwd);

			// step 4 -- Encrypt data and encrypted key together in another layer by yet
			// another layer of encryption from Phrase Key
			// step 4.1 -- Include encrypted key length in first 2 bytes of newData
			byte[] newData = new byte[2 + encrypted.length + data.length];
			// Two bytes limit the recorded key length to 65535; a length of 32, for example, is
			// stored as 0x00 then 0x20.
			newData[0] = (byte)((encrypted.length & 0xff00) >> 8);
			newData[1] = (byte)(encrypted.length & 0x00ff);
		
			// step 4.2 -- Copy encrypted key and data to newData
			System.arraycopy(encrypted, 0, newData, 2, encrypted.length);
			System.arraycopy(data, 0, newData, 2 + encrypted.length, data.length);
			
			// step 4.3 -- Encrypted newData by yet another layer of encryption from Phrase Key twice
			encrypted = cypher.DESedePasswdEncrypt(newData, passwd);
			encrypted = cypher.DESedePasswdEncrypt(encrypted, passwd);
			
			// Outermost layer. A missing mobileToken.security.key property makes getProperty
			// return null, and the resulting NullPointerException is reported as ERR_UNDEFINED.
			encrypted = cypher.DESedePasswdEncrypt(encrypted, env.getProperty("mobileToken.security.key").getBytes());
			return encrypted;
		}
		catch(Exception e) {
			throw new MobileException("ERR_UNDEFINED", e.getMessage());
		}
	}
	
	/**
	 * Forces the phrase to exactly 24 characters. A 20-character phrase gains ABCD, and longer
	 * phrases are truncated to their first 24 characters.
	 */
	private String appendPhraseKey(String phraseKey) {
		if(phraseKey.length() < PHRASE_KEY_LENGTH) {
			int offset = PHRASE_KEY_LENGTH - phraseKey.length();
			return (phraseKey + PHRASE_KEY_APPENDER.substring(0, offset));
		}
		
		if(phraseKey.length() > PHRASE_KEY_LENGTH) {
			return phraseKey.substring(0, PHRASE_KEY_LENGTH);
		}
		
		return phraseKey;
	}

	/**
	 * Same as generateCompactActivationFile, except the JSON bytes are encrypted without gzip.
	 */
	public byte[] generateActivationFile(String serialNo, String activationKey, String strByteData, TokenConfiguration[] tokens, String passPhrase) throws MobileException {
		try {
			return encryptActivationFile(generateActivationStringBytes(serialNo, activationKey, strByteData, tokens), passPhrase);
		}
		catch(Exception e) {
			throw new MobileException("ERR_UNDEFINED", e.getMessage());
		}
	}

	private String getHexString(int data){
        // Masking keeps only the low byte, so negative bytes still print as two hex digits: -1
        // gives ff and 10 gives 0a.
        String str = Long.toHexString(0xFF & data);
        if(str.length() == 1){
            return "0" + str;
        }else{
            return str;
        }
	}

	public String generateSerialNo() {
		return rand.getRandomGUID(true);
	}

	public String generateActivationKey(byte[] salt) throws MobileException {
		try {
			StringBuilder sb = new StringBuilder();
			// Eight random bytes yield sixteen hex digits, since getHexString always returns two
			// characters. The salt is passed on to ISecurity.
			byte[] data = this.security.generateRandomData(-1, salt, 8);
			for (int i = 0; i < data.length; i++) {
				sb.append(getHexString(data[i]));
			}
			if (sb.length() < 16)
				sb.append("f");
			return sb.toString().toLowerCase();
		}
		catch(Exception e) {
			throw new MobileException("ERR_UNDEFINED", e.getMessage());
		}
	}

	public String generateFieldData() throws MobileException {
		try {
			// The 256 random bytes are written as comma-separated signed decimals from -128 to
			// 127, for example 12,-7,103.
			byte[] randomField = this.security.generateRandomData(-1, null, 256);

			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < 256; i++) {
				if (i != 0)
					sb.append("," + randomField[i]);
				else
					sb.append(randomField[i]);
			}
			return sb.toString();
		}
		catch(Exception e) {
			throw new MobileException("ERR_UNDEFINED", e.getMessage());
		}
	}

	public String getChallenge(String tokenSignature) throws MobileException{
		try {
			// Requests half as many random bytes as there are challenge digits, passing the token
			// signature's bytes as the seed material.
			byte[] randData = this.security.generateRandomData(100, tokenSignature.getBytes(), Constants.CHALLENGE_LENGTH >> 1);

			String challenge = "";
			for (int i = 0; i < randData.length; i++) {
				// Values below 10 get a leading zero, so 7 becomes 07.
				if (randData[i] < 10)
					challenge += "0" + randData[i];
				else
					challenge += randData[i];
			}
			// The length is then forced to CHALLENGE_LENGTH: longer strings keep their last
			// digits, and shorter ones are left-padded with zeros.
			if (challenge.length() > Constants.CHALLENGE_LENGTH) {
				challenge = challenge.substring(challenge.length()
						- Constants.CHALLENGE_LENGTH, challenge.length());
			} 
			else {
				for (int i = challenge.length(); i < Constants.CHALLENGE_LENGTH; i++) {
					challenge = "0" + challenge;
				}
			}
			return challenge;
		}
		catch(Exception e) {
			throw new MobileException("ERR_UNDEFINED", e.getMessage());
		}
	}

	// 	Convenience function to provide a GUID as a string.
	public String getAsFormattedGUID(byte [] rawData) {
		StringBuffer sb = new StringBuffer();
		
		// Format as hex with dashes
		for(int j = 0; j < rawData.length; j++) {
			int b = rawData[j] & 0xff;
            if (b < 0x10) {
            	sb.append('0');
            }
			if((j == 8) || (j == 12) || (j == 16) || (j == 20)) {
				sb.append('-');
			}
			sb.append(Integer.toHexString(b));
		}
		return sb.toString();
	}
	
	/*
	Each token configuration is written as
	{Name|Description|Lenient|[Label;Length;FieldType;Mandatory]...}
	with one bracketed group per token field.
	*/
	public String serialize(TokenConfiguration[] tokens) {
		StringBuilder result = new StringBuilder();
		TokenConfiguration tc;
		TokenField tf;
		for( int i=0; i < tokens.length; i++) {
			tc = tokens[i];
			result.append("{");
			result.append(tc.getName()).append("|").append(tc.getDescription()).append("|").append(tc.getLenient()).append("|");
			TokenField[] tokenFields = tc.getTokenFields();
			for( int j=0; j < tokenFields.length; j++) {
				tf = tokenFields[j];
				result.append("[");
				result.append(tf.getLabel()).append(";").append(tf.getLength()).append(";").append(tf.getFieldType()).append(";").append(tf.getMandatory());
				result.append("]");
			}
			result.append("}");
		}
        return result.toString();
	}
	
	/**
	 * Walks the text one brace group at a time. start begins at 1 to skip the first opening brace
	 * and advances by end + 2 to skip the closing brace and the next opening one, so groups must
	 * be adjacent with nothing between them. Any parse error is logged and rethrown as
	 * ERR_INVALID_TOKEN_CONFIGURATION.
	 */
	public TokenConfiguration[] deserialize(String strTokens) throws MobileException {
		try {
			ArrayList<TokenConfiguration> tcs = new ArrayList<>();
			TokenConfiguration tc;
			ArrayList<TokenField> tfs = new ArrayList<>();
			TokenField tf;
			int end, start = 1, fieldEnd, fieldStart;
			StringTokenizer token;
			StringTokenizer tokenField;
			String strTokenFields;
			while( ((end = strTokens.indexOf("}", start)) != -1) ) {
				// something like -> Token1|token1Descript|0|[Passcode;9;2;1]
				String[] parts = strTokens.substring(start, end).split("\\|", -1);
				// The token is created with null fields, which are filled in after its bracket
				// groups are read.
				tc = new TokenConfiguration(parts[0],parts[1],null,Integer.parseInt(parts[2]));
				strTokenFields = parts.length > 3?parts[3]:"";
				fieldStart = 1;
				// The list is reused for every token; toArray copies it, so clearing it leaves
				// earlier tokens' arrays intact.
				tfs.clear();
				while( ((fieldEnd = strTokenFields.indexOf("]", fieldStart)) != -1) ) {
					//something like -> Passcode;6;2;0
					tokenField = new StringTokenizer(strTokenFields.substring(fieldStart,fieldEnd),";");
					tf = new TokenField(tokenField.nextToken(),Integer.parseInt(tokenField.nextToken()),Integer.parseInt(tokenField.nextToken()),Integer.parseInt(tokenField.nextToken()));
					tfs.add(tf);
					// Skips the closing bracket and the following opening bracket.
					fieldStart = fieldEnd + 2;
				}
				tc.setTokenFields(tfs.toArray(new TokenField[tfs.size()]));
				tcs.add(tc);
				start = end + 2;
			}
			return tcs.toArray(new TokenConfiguration[tcs.size()]);
		}
		catch(Exception e) {
			logger.error(e.getMessage(), e);
			throw new MobileException("ERR_INVALID_TOKEN_CONFIGURATION");
		}
	}
}
