-- Mobile number series: the first four digits of the national number (no trunk 0), the country
-- calling code without "+", the operator and the telecom region. Read by MyDatabase.
CREATE TABLE truecall (_id INTEGER PRIMARY KEY, number TEXT, countrycode TEXT, operator TEXT, region TEXT);

-- India (91)
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9810', '91', 'Airtel', 'Delhi Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9811', '91', 'Vodafone', 'Delhi Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9868', '91', 'Dolphin', 'Delhi Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9820', '91', 'Vodafone', 'Mumbai  Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9821', '91', 'Loop Mobile', 'Mumbai  Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9869', '91', 'Dolphin', 'Mumbai  Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9830', '91', 'Vodafone', 'Kolkata Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9831', '91', 'Airtel', 'Kolkata Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9433', '91', 'CellOne GSM', 'Kolkata Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9840', '91', 'Airtel', 'Chennai Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9841', '91', 'Aircel', 'Chennai Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9444', '91', 'CellOne GSM', 'Chennai Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9443', '91', 'CellOne GSM', 'TamilNadu Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9845', '91', 'Airtel', 'Karnataka Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9448', '91', 'CellOne GSM', 'Karnataka Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9846', '91', 'Vodafone', 'Kerala Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9447', '91', 'CellOne GSM', 'Kerala Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9848', '91', 'Idea', 'Andhra Pradesh Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9849', '91', 'Airtel', 'Andhra Pradesh Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9440', '91', 'CellOne GSM', 'Andhra Pradesh Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9822', '91', 'Idea', 'Maharashtra Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9422', '91', 'CellOne GSM', 'Maharashtra Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9825', '91', 'Vodafone', 'Gujarat Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9426', '91', 'CellOne GSM', 'Gujarat Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9829', '91', 'Airtel', 'Rajasthan Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9414', '91', 'CellOne GSM', 'Rajasthan Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9425', '91', 'CellOne GSM', 'Madhya Pradesh & Chhattisgarh Telecom  Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9412', '91', 'CellOne GSM', 'Uttar Pradesh(W) & Uttarakhand Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9415', '91', 'CellOne GSM', 'Uttar Pradesh(E) Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9416', '91', 'CellOne GSM', 'Haryana Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9418', '91', 'CellOne GSM', 'Himachal Pradesh Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9419', '91', 'CellOne GSM', 'Jammu&Kashmir Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9431', '91', 'CellOne GSM', 'Bihar & Jharkhand Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9434', '91', 'CellOne GSM', 'WestBengal Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9435', '91', 'CellOne GSM', 'Assam Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9436', '91', 'CellOne GSM', 'NorthEastIndia Telecom Region');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9437', '91', 'CellOne GSM', 'Orissa Telecom Region');

-- Pakistan (92)
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('3001', '92', 'Mobilink', 'Pakistan');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('3011', '92', 'Mobilink', 'Pakistan');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('3101', '92', 'Zong', 'Pakistan');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('3111', '92', 'Zong', 'Pakistan');

-- Nigeria (234)
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('8031', '234', 'MTN', 'Nigeria');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('8061', '234', 'MTN', 'Nigeria');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('8091', '234', 'Etisalat', 'Nigeria');

-- Saudi Arabia (966)
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('5012', '966', 'STC', 'Saudi ');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('5412', '966', 'Mobily', 'Saudi ');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('5912', '966', 'Zain', 'Saudi ');

-- Iran (98)
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9351', '98', 'MTN Irancell', 'Iran');
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('9211', '98', 'RighTel', 'Iran');

-- Malaysia (60)
INSERT INTO truecall (number, countrycode, operator, region) VALUES ('1612', '60', 'DiGi', 'Malaysia');
